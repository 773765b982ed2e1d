// Adapter: androidx lifecycle Observer under an obfuscated name; c is onChanged.
package androidx.lifecycle;

public interface c0_2<T> extends Observer<T> {
    void c(T value);

    @Override
    default void onChanged(T value) {
        c(value);
    }
}
