// Firebase stand-in: remote config's cache client for one config file (not served): cachedTask the cached read,
// storage the file behind it; fetch reads the cached config (null when none), put caches a new one.
package configstore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ConfigCache {
    public Task<ConfigContainer> cachedTask;
    public final ConfigStorage storage;

    public ConfigCache(ConfigStorage storage) {
        this.storage = storage;
    }

    public synchronized Task<ConfigContainer> fetch() {
        if (cachedTask == null) {
            cachedTask = Tasks.forResult(null);
        }
        return cachedTask;
    }

    public synchronized Task<ConfigContainer> put(ConfigContainer config) {
        cachedTask = Tasks.forResult(config);
        return cachedTask;
    }
}
