// Adapter: androidx DefaultLifecycleObserver under an obfuscated name; d is onStart.
package androidx.lifecycle;

public interface d_2 extends DefaultLifecycleObserver {
    default void d(v_2 owner) {
    }

    @Override
    default void onStart(LifecycleOwner owner) {
        d(owner instanceof v_2 ? (v_2) owner : owner::getLifecycle);
    }
}
