// Firebase stand-in: remote config's fetched config (not served); only its A/B experiments are read.
package configstore;

import org.json.JSONArray;

public final class ConfigContainer {
    public final JSONArray experiments;

    public ConfigContainer(JSONArray experiments) {
        this.experiments = experiments;
    }
}
