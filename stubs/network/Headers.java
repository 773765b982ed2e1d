// Adapter: OkHttp's Headers under the name HeaderReader builds; addLine is OkHttp's lenient header-line add.
package network;

import okhttp3.internal.Internal;

public final class Headers {
    public final okhttp3.Headers headers;

    Headers(okhttp3.Headers headers) {
        this.headers = headers;
    }

    public static final class Builder {
        private final okhttp3.Headers.Builder builder = new okhttp3.Headers.Builder();

        public Builder addLine(String line) {
            Internal.addHeaderLenient(builder, line);
            return this;
        }

        public Headers build() {
            return new Headers(builder.build());
        }
    }
}
