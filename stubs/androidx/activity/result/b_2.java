// Adapter: androidx ActivityResultCallback under an obfuscated name; b is onActivityResult, and an
// ActivityResult arrives as an a_2.
package androidx.activity.result;

public interface b_2 extends ActivityResultCallback<Object> {
    void b(Object result);

    @Override
    default void onActivityResult(Object result) {
        b(result instanceof ActivityResult ? new a_2((ActivityResult) result) : result);
    }
}
