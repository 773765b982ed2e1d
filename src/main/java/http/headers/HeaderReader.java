package http.headers;

import java.io.IOException;

import network.Headers;

import io.BufferedSource;

public final class HeaderReader {
    public long limit;
    public final BufferedSource source;

    public HeaderReader(BufferedSource bufferedSource) {
        this.source = bufferedSource;
        // 262144 bytes is 256 KiB, shared by every line this reader reads.
        this.limit = 262144;
    }

    // Reads header lines up to the first empty line; every line counts against the limit.
    public final Headers readHeaders() throws IOException {
        Headers.Builder builder = new Headers.Builder();
        while (true) {
            String line = this.source.readLine(this.limit);
            // Only line characters are deducted, not terminators, and the budget is never reset
            // between calls.
            this.limit -= (long) line.length();
            if (line.length() == 0) {
                return builder.build();
            }
            builder.addLine(line);
        }
    }
}
