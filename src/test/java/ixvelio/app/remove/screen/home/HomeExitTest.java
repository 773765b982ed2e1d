/*
 * Drives HomeActivity's back and permission paths under Robolectric and checks each step through
 * started intents, stored preferences and finishing state. The helper shown drains the main looper
 * and returns the first fragment of a type; the announcement tests use it as well. The helper tap
 * sends a down and an up in window coordinates to the root view. With no rating stored, back opens
 * the rating dialog; with submitted_rating set, it opens the exit dialog. A storage request denied
 * in Dexter's activity leads to a dialog that opens the app's settings page.
 */
package ixvelio.app.remove.screen.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import app.dialog.ExitDialogFragment;
import app.dialog.PermissionDialog;
import app.dialog.RatingDialogFragment;
import com.karumi.dexter.DexterActivity;
import ixvelio.app.remove.R;
import ixvelio.app.remove.repository.AdsService;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Job: back on home asks for a rating until one is given, then asks in the exit dialog, then leaves through the exit ad to ExitAppActivity; a permission denied for good offers the app's settings. */
@RunWith(RobolectricTestRunner.class)
public class HomeExitTest {
    /**
     * Dialogs are added through fragment transactions that commit on the main looper, so the
     * looper is drained before the fragment list is read.
     */
    static <T extends Fragment> T shown(HomeActivity home, Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        // The message lists the fragments that were present, so a failure shows which dialog
        // appeared instead.
        throw new AssertionError("no " + type.getSimpleName() + " in " + home.getSupportFragmentManager().getFragments());
    }

    /** A tap at the centre of view, given to its window at that place: what lies on top there takes it. */
    static void tap(android.view.View view) {
        // getLocationInWindow gives window coordinates, and the root view hit-tests them, so
        // whatever lies on top at that point gets the tap. For example, a 48×48 view at (100, 200)
        // is tapped at (124, 224).
        int[] at = new int[2];
        view.getLocationInWindow(at);
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0));
        }
        // The click handlers post their work; draining here lets callers check the result right
        // after tap returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void exitGoesThroughTheExitAdToExitAppActivity() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The exit ad is loaded, and the looper drained, before back is pressed, so the exit path
        // has an ad to pass through.
        AdsService.loadInterstitial(null, AdsService.AdsPosition.ON_REMOVE);
        shadowOf(Looper.getMainLooper()).idle();
        // With the rating marked as submitted, back skips the rating dialog and opens the exit
        // dialog.
        home.getSharedPreferences("snap_edit", 0).edit().putBoolean("submitted_rating", true).apply();
        home.onBackPressed();
        ExitDialogFragment exit = shown(home, ExitDialogFragment.class);
        exit.requireView().findViewById(R.id.btnExit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ExitAppActivity.class.getName(), next.getComponent().getClassName());
        // Leaving also finishes home, not just starts the next screen.
        assertTrue(home.isFinishing());
        // ExitAppActivity is built from the exact intent home started. It must then finish by
        // itself within one second of looper time.
        ExitAppActivity bye = Robolectric.buildActivity(ExitAppActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(bye.isFinishing());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void backBeforeRatingAsksForStarsAndFiveOpenTheStoreThenLeave() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // No rating is stored yet, so back must bring up the rating dialog.
        home.onBackPressed();
        RatingDialogFragment rating = shown(home, RatingDialogFragment.class);
        // Two stars, tapped in the window; the fifth still shows in its place, as the fourth does, and takes the tap.
        tap(rating.requireView().findViewById(R.id.btnStar2));
        assertEquals(2, rating.rating);
        android.view.View star4 = rating.requireView().findViewById(R.id.btnStar4), star5 = rating.requireView().findViewById(R.id.btnStar5);
        android.graphics.Bitmap window = host.Screen.of(rating.getDialog().getWindow());
        // After two stars, the fourth and fifth are both unselected. The pixel at (24, 24) inside
        // each must therefore match, which shows the fifth is drawn like the fourth and not
        // covered.
        assertEquals(host.Screen.pixel(window, star4, 24, 24), host.Screen.pixel(window, star5, 24, 24));
        tap(star5);
        assertEquals(5, rating.rating);
        // Five stars followed by the rate button must lead to the store page.
        rating.requireView().findViewById(R.id.btnRate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // An exit interstitial another test loaded may start after the store page.
        Intent store = shadowOf(home).getNextStartedActivity();
        while (store.getData() == null) store = shadowOf(home).getNextStartedActivity();
        assertEquals("market://details?id=ixvelio.app.remove", store.getDataString());
        // Rating once sets submitted_rating, so the next back goes to the exit dialog instead.
        assertTrue(home.getSharedPreferences("snap_edit", 0).getBoolean("submitted_rating", false));
        assertTrue(home.isFinishing());
    }

    @Test
    public void permissionDeniedForGoodOpensTheAppSettings() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Dexter starts its own activity from the application context, so the request intent is
        // read from the application's shadow rather than home's.
        home.requestStoragePermission("remove_object");
        shadowOf(Looper.getMainLooper()).idle();
        Intent ask = shadowOf(home.getApplication()).getNextStartedActivity();
        // Building DexterActivity from that intent makes Dexter issue the actual permission
        // request, which is then recorded on its shadow.
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, ask).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(dexter).getLastRequestedPermission();
        // The request is answered using its own code and permissions; the result array holds a
        // single denial.
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        PermissionDialog popup = shown(home, PermissionDialog.class);
        popup.requireView().findViewById(R.id.vGoSetting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(home).getNextStartedActivity();
        // The settings intent targets the app's own details page through a package: URI.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:ixvelio.app.remove", settings.getDataString());
    }
}
