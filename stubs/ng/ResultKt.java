// Adapter: the Kotlin runtime's ResultKt under the package the sources use.
package ng;

public final class ResultKt extends w_2 {
    private ResultKt() {
    }

    public static void throwOnFailure(Object result) {
        w(result);
    }

    public static Object createFailure(Throwable exception) {
        return d(exception);
    }
}
