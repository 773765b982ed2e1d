// Adapter: RxJava 2's io.reactivex.functions.Consumer under its renamed package.
package functional;

public interface Consumer<T> extends io.reactivex.functions.Consumer<T> {
}
