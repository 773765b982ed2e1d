// Adapter: androidx ActivityResultCallback under an obfuscated name, for the ActivityResult
// contracts; b is onActivityResult and gets the result as an a_2.
package androidx.activity.result;

public interface b_2 extends ActivityResultCallback<ActivityResult> {
    void b(Object result);

    @Override
    default void onActivityResult(ActivityResult result) {
        b(new a_2(result));
    }
}
