// Adapter: kotlinx.coroutines Dispatchers under an obfuscated name (a Default, b IO).
package kotlinx.coroutines;

public final class r0_2 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private r0_2() {
    }
}
