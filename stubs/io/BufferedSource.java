// Adapter: an okio BufferedSource under the name HeaderReader reads from; readLine is okio's readUtf8LineStrict.
package io;

import java.io.IOException;

public final class BufferedSource {
    public final okio.BufferedSource source;

    public BufferedSource(okio.BufferedSource source) {
        this.source = source;
    }

    public String readLine(long limit) throws IOException {
        return source.readUtf8LineStrict(limit);
    }
}
