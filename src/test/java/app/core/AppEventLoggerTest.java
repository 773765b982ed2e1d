/*
 * Tests AppEventLogger in two roles: as an age filter over session counters, and as the sender of
 * the app activation event through the SDK's executor.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.emoji2.text.m_2;

import com.facebook.internal.j_2;

import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import limits.CachePolicy;
import sdk.SdkRuntime;
import sessions.SessionEntry;
import sessions.SessionStore;

import org.junit.Test;

public class AppEventLoggerTest {

    @Test
    public void keepsCountersNoOlderThanTheLimit() {
        // The clock reads 10,000 and the limit is 1,000. Entries stamped 9,000 or later therefore
        // pass, and 8,999 is one too old.
        AppEventLogger fresh = new AppEventLogger(new SessionStore(() -> 10_000L), 0, new CachePolicy(1_000L));
        assertTrue(fresh.test(new SessionEntry(9_000L)));
        assertFalse(fresh.test(new SessionEntry(8_999L)));
    }

    @Test
    public void sendsTheActivationOnceWhenTheFetchedSettingsAllowIt() throws Exception {
        new AppEventLogger(new j_2(false), 0, "app-off").logActivateAppEvent();
        new AppEventLogger(new j_2(true), 0, "app-1").logActivateAppEvent();
        new AppEventLogger(new j_2(true), 0, "app-2").logActivateAppEvent();
        // Before reading what was sent, the test waits for a latch task queued on the SDK executor
        // after the three logging calls.
        CountDownLatch done = new CountDownLatch(1);
        SdkRuntime.getExecutor().execute(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // Only app-1 appears: app-off was built with false, and app-2 came after one activation
        // had already gone out.
        assertEquals(Collections.singletonList("app-1"), m_2.sent);
    }
}
