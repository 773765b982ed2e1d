// Adapter: OkHttp's RequestBody under an obfuscated name: it holds the body it stands for.
package kj;

public final class c0_2 {
    public final okhttp3.RequestBody body;

    public c0_2(okhttp3.RequestBody body) {
        this.body = body;
    }
}
