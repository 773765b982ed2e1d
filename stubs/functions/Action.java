// Adapter: RxJava's Action under the name the sources use (an action that throws nothing).
package functions;

public interface Action extends io.reactivex.functions.Action {
    @Override
    void run();
}
