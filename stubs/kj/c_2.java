// Adapter: OkHttp's Cache (a final class) under an obfuscated name: the HTTP response cache in the given folder, up to
// MAX_SIZE bytes.
package kj;

import java.io.File;

public final class c_2 {
    public static final long MAX_SIZE = 10L * 1024 * 1024;

    public final okhttp3.Cache cache;

    public c_2(File directory) {
        this.cache = new okhttp3.Cache(directory, MAX_SIZE);
    }
}
