// Adapter: coil's ImageLoaderOptions under an obfuscated name: a addLastModifiedToFileCacheKey, b
// networkObserverEnabled, c respectCacheHeaders, d bitmapFactoryMaxParallelism.
package b5;

public final class g_2 {
    public final boolean a;
    public final boolean b;
    public final boolean c;
    public final int d;

    public g_2(boolean a, boolean b, boolean c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
