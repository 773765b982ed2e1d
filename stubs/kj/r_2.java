// Adapter: OkHttp's Headers and Headers.Builder (final classes) under obfuscated names: f starts a builder from the
// headers; the builder's a adds one header and d builds.
package kj;

import okhttp3.Headers;

public final class r_2 {
    public final Headers headers;

    public r_2(Headers headers) {
        this.headers = headers;
    }

    public a_2 f() {
        return new a_2(headers.newBuilder());
    }

    public static final class a_2 {
        public final Headers.Builder builder;

        public a_2(Headers.Builder builder) {
            this.builder = builder;
        }

        public a_2 a(String name, String value) {
            builder.add(name, value);
            return this;
        }

        public r_2 d() {
            return new r_2(builder.build());
        }
    }
}
