// Firebase stand-in under obfuscated names: remote config's fetch handler (not served): g its metadata client, j the
// backoff minutes; its fetch response (a_2) is what a fetch's continuation hands on; b the fetch, which with no server
// answers at once with a response and no new values.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public final class b_2 {
    public static final int[] j = {2, 4, 8, 16, 32, 64, 128, 256};
    public final c_2 g;

    public b_2(c_2 metadata) {
        this.g = metadata;
    }

    /** Fetches after the cached configs' task; there is no server, so the answer is a response with nothing new. */
    public Task<a_2> b(long minimumFetchIntervalInSeconds, Task<?> cachedConfigs, Map<String, String> customHeaders) {
        return Tasks.forResult(new a_2());
    }

    public static final class a_2 {
    }
}
