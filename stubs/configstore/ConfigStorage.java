// Firebase stand-in: remote config's storage client (not served): the app-private file (fileName) one config is kept in.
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
