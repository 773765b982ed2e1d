// Adapter: OkHttp's HttpUrl (a final class) under an obfuscated name: it holds the URL it stands for.
package kj;

public final class s_2 {
    public final okhttp3.HttpUrl url;

    public s_2(okhttp3.HttpUrl url) {
        this.url = url;
    }
}
