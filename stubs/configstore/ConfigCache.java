// Firebase stand-in: remote config's cache client for one config file (not served): cachedTask the cached read,
// storage the file behind it.
package configstore;

import com.google.android.gms.tasks.Task;

public final class ConfigCache {
    public Task<ConfigContainer> cachedTask;
    public final ConfigStorage storage;

    public ConfigCache(ConfigStorage storage) {
        this.storage = storage;
    }
}
