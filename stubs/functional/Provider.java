// Adapter: Guava's Supplier (what ExoPlayer's builder takes for its components) under its renamed package.
package functional;

public interface Provider<T> extends com.google.common.base.Supplier<T> {
}
