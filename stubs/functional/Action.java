// Adapter: RxJava 2's io.reactivex.functions.Action under its renamed package (as functions.Action, throwing nothing).
package functional;

public interface Action extends functions.Action {
}
