// Firebase stand-in: Performance Monitoring's device cache (not served): its preferences, opened on first use.
package perf;

import android.content.SharedPreferences;

public final class PerfPrefsHolder {
    public SharedPreferences preferences;
}
