/*
 * Checks that ConfigFetchListener records each fetch outcome in a SharedPreferences file through a
 * b_2 built over it. A successful task stores status -1 and the listener's Date as the fetch time.
 * A FetchThrottledException stores 2, and an IllegalStateException stores 1.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import app.fetch.FetchThrottledException;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.b_2;
import com.google.firebase.remoteconfig.internal.c_2;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigFetchListenerTest {

    @Test
    public void recordsTheFetchOutcomeAsLastFetchStatus() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("frc_test", Context.MODE_PRIVATE);
        // All three listeners below get this one b_2 instance, so their writes pile up in one
        // preference file and each assertion sees what the previous call left.
        b_2 handler = new b_2(new c_2(prefs));

        // The Date given to the constructor, 1234 ms, is the value that the successful task stores
        // under last_fetch_time_in_millis.
        new ConfigFetchListener(handler, 0, new Date(1234L)).then(Tasks.forResult("ok"));
        assertEquals(-1, prefs.getInt("last_fetch_status", 0));
        assertEquals(1234L, prefs.getLong("last_fetch_time_in_millis", 0));

        new ConfigFetchListener(handler, 0, new Date(5678L)).then(Tasks.forException(new FetchThrottledException("wait")));
        assertEquals(2, prefs.getInt("last_fetch_status", 0));
        // This call overwrites the status 2 left by the throttled call with 1.
        new ConfigFetchListener(handler, 0, new Date(5678L)).then(Tasks.forException(new IllegalStateException()));
        assertEquals(1, prefs.getInt("last_fetch_status", 0));
        // A failed fetch keeps the time of the last successful one.
        assertEquals(1234L, prefs.getLong("last_fetch_time_in_millis", 0));
    }
}
