// Adapter: androidx LifecycleOwner under an obfuscated name.
package androidx.lifecycle;

public interface v_2 extends LifecycleOwner {
}
