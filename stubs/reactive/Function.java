// Adapter: RxJava's Function under the name the sources use (a function that throws nothing).
package reactive;

public interface Function extends io.reactivex.functions.Function<Object, Object> {
    @Override
    Object apply(Object value);
}
