// Stand-in: the Facebook SDK's instrument (crash/analysis) report, read from its JSON file: type, timestamp, and the
// file name it came from; toString gives the JSON back.
package instrument;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONObject;

public final class InstrumentReport {
    public final String fileName;
    public String type;
    public Long timestamp;

    public InstrumentReport(String fileName) {
        this.fileName = fileName;
        try {
            JSONObject json = new JSONObject(new String(Files.readAllBytes(new File(fileName).toPath()), StandardCharsets.UTF_8));
            type = json.optString("type", null);
            timestamp = json.has("timestamp") ? json.optLong("timestamp") : null;
        } catch (Exception unreadable) {
            type = null;
            timestamp = null;
        }
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("type", type);
            json.put("timestamp", timestamp);
        } catch (Exception ignored) {
        }
        return json.toString();
    }
}
