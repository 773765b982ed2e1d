// Adapter: RxJava 2's RxJavaPlugins.onError under an obfuscated name.
package ai;

public final class a_2 {
    private a_2() {
    }

    public static void a(Throwable error) {
        io.reactivex.plugins.RxJavaPlugins.onError(error);
    }
}
