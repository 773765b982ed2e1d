// Adapter: RxJava 2's io.reactivex.functions.Function under its renamed package.
package functional;

public interface Function<T, R> extends io.reactivex.functions.Function<T, R> {
}
