// Stand-in for Remote Config's renamed ConfigStorageClient (configstore.ConfigStorage): the file
// in the app's files that holds a config.
package configstore;

import android.content.Context;

public final class ConfigStorage {
    public final Context context;
    public final String fileName;

    public ConfigStorage(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }
}
