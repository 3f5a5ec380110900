// Stand-in for Remote Config's renamed ConfigCacheClient (configstore.ConfigCache): the last read
// of a config file (cachedTask) over its storage.
package configstore;

import com.google.android.gms.tasks.Task;

public final class ConfigCache {
    public Task cachedTask;
    public final ConfigStorage storage;

    public ConfigCache(ConfigStorage storage) {
        this.storage = storage;
    }
}
