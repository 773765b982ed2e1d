// Adapter: RxJava's Predicate under the name the sources use (a test that throws nothing).
package reactive;

public interface Predicate extends io.reactivex.functions.Predicate<Object> {
    @Override
    boolean test(Object value);
}
