// Adapter: OkHttp's Response (a final class) under an obfuscated name: it holds the response it stands for.
package kj;

public final class d0_2 {
    public final okhttp3.Response response;

    public d0_2(okhttp3.Response response) {
        this.response = response;
    }
}
