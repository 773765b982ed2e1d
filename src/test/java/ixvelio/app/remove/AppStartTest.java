/*
 * Checks a cold start of the app under Robolectric, from the application object to the home
 * screen. Robolectric creates TestIxveLioApplication, which starts the backend before the real
 * onCreate runs. The device registration happens off the main thread, so the test polls the
 * backend's recorded registrations while draining the main looper. It then builds the launcher
 * activity from the package manager's own launch intent and runs its delayed work until the next
 * activity is started.
 */
package ixvelio.app.remove;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.TimeUnit;
import java.util.Map;

import ixvelio.app.remove.screen.home.HomeActivity;
import ixvelio.app.remove.screen.splash.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Job: the app starts as Android starts it (IxveLioApplication.onCreate, then the launcher) and reaches home. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void startRegistersTheDeviceWithItsReferrerAndTheSplashOpensHome() throws Exception {
        // The cast holds because Robolectric instantiates TestIxveLioApplication as the
        // application; its backend field records the requests the app sends.
        TestIxveLioApplication app = (TestIxveLioApplication) RuntimeEnvironment.getApplication();
        // The config defaults the app sets at start are what Remote Config serves.
        assertEquals("4.0.3", FirebaseRemoteConfig.getInstance().d("VERSION_ENABLE_ADMOB"));

        // A fresh install asks the Play Store for its referrer and registers its token (through Koin's PhotoApi).
        long deadline = System.currentTimeMillis() + 10_000;
        // This waits at most 10 s of real time. Each pass runs main-looper tasks due within 100 ms
        // of shadow time, then sleeps 50 ms so background threads can post their results. The loop
        // ends as soon as one registration arrives.
        while (app.backend.registrations.isEmpty() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        // Exactly one is required, so a second registration during start fails here.
        assertEquals(1, app.backend.registrations.size());
        Map<String, String> registration = app.backend.registrations.get(0);
        // This is the ANDROID_ID value that TestIxveLioApplication.onCreate writes before
        // super.onCreate runs.
        assertEquals("5b2f0c1d9e8a7f36", registration.get("deviceID"));
        // The referrer itself is the failure message, so a mismatch shows what was actually sent.
        assertTrue(registration.get("referrer"), registration.get("referrer").contains("utm_medium=organic"));

        // The launch intent is resolved from the manifest rather than naming the splash, so a
        // different launcher activity fails the next assertion.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashScreenActivity.class.getName(), launcher.getComponent().getClassName());
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, launcher).setup().get();
        // Advancing the shadow clock by 5 s lets any delayed navigation posted by the splash run
        // before the started activity is read.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // No purchase() call was made on the billing service, so the user must not be pro.
        assertFalse(app.isProUser());
    }
}
