// Adapter: androidx ViewModelStoreOwner under an obfuscated name; the fragment and activity
// adapters implement it.
package androidx.lifecycle;

public interface t0_2 extends ViewModelStoreOwner {
}
