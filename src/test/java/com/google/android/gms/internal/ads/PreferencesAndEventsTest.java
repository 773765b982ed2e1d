/*
 * Checks the helpers il0 and lf0 and Analytics.b against the app's snap_edit preferences and the
 * FirebaseAnalytics event list. @Config keeps the Robolectric application a plain Application.
 * setUp builds a bare IxveLioApplication, attaches the Robolectric base context to it and installs
 * it as the static instance. This gives the helpers a working Context without running the app's
 * own onCreate.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.reflect.Method;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.remove.listener.Analytics;
import ixvelio.app.remove.IxveLioApplication;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PreferencesAndEventsTest {

    @Before
    public void setUp() throws Exception {
        // The helpers reach the app through IxveLioApplication.instance, which onCreate sets.
        IxveLioApplication app = new IxveLioApplication();
        // attachBaseContext is protected on ContextWrapper, so it is reached by reflection with
        // setAccessible. Without a base context, the app's Context calls such as
        // getSharedPreferences have nothing to delegate to.
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(app, RuntimeEnvironment.getApplication().getBaseContext());
        IxveLioApplication.Companion.setInstance(app);
    }

    @Test
    public void savedCountAndFlagsLiveInTheAppsPreferences() {
        // The count starts at 0 in a fresh preference store, and two read-add-write rounds must
        // then read 2, so each write is seen by the next read at once.
        assertEquals(0, il0.g());
        il0.l(il0.g() + 1);
        il0.l(il0.g() + 1);
        assertEquals(2, il0.g());

        // A flag that the app writes straight into "snap_edit" is the one the helper reads.
        Context context = il0.d();
        assertFalse(il0.e(context, "SHOWN_AI_TUTORIAL", false));
        // apply writes to disk later but updates the in-memory SharedPreferences at once, so the
        // read just after already sees true.
        context.getSharedPreferences("snap_edit", Context.MODE_PRIVATE).edit()
                .putBoolean("SHOWN_AI_TUTORIAL", true).apply();
        assertTrue(il0.e(context, "SHOWN_AI_TUTORIAL", false));
        context.getSharedPreferences("snap_edit", Context.MODE_PRIVATE).edit()
                .putInt("SAVED_REMOVE_BG_IMAGE_COUNT", 3).apply();
        // The integer written straight under this key must come back as 3 through il0.f.
        assertEquals(3, il0.f(context, "SAVED_REMOVE_BG_IMAGE_COUNT"));
    }

    @Test
    public void eventsReachAnalyticsWithTheirParameters() {
        // Each check reads events.peekFirst() right after its own logging call, so the newest
        // event must sit at the head.
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(il0.d());

        lf0 tierTap = new lf0("POPUP_SELECT_TIER_TAP", "session-1");
        Bundle tier = new Bundle();
        tier.putString("tier", "pro");
        tierTap.g(tier);
        // The event logged here must carry the constructor's name, session-1 under session_id, and
        // the tier from the bundle passed to g.
        tierTap.j();
        FirebaseAnalytics.Event logged = analytics.events.peekFirst();
        assertEquals("POPUP_SELECT_TIER_TAP", logged.name);
        assertEquals("session-1", logged.params.getString("session_id"));
        assertEquals("pro", logged.params.getString("tier"));

        new lf0("EDITOR_OBJECT_SELECT_MASK", "session-1", 12).j();
        // The int 12 given to the three-argument constructor must be readable as a long under id.
        assertEquals(12L, analytics.events.peekFirst().params.getLong("id"));

        // The parameters come from Analytics.h("source", "home") and must reach the logged event
        // unchanged.
        Analytics.b("RESTORE_BTN_SAVE", Analytics.h("source", "home"));
        logged = analytics.events.peekFirst();
        assertEquals("RESTORE_BTN_SAVE", logged.name);
        assertEquals("home", logged.params.getString("source"));
    }
}
