/*
 * Checks which feature announcement HomeActivity shows on start, based on the popup count stored
 * in the snap_edit preferences. With nothing stored, the anime dialog is shown; with the count at
 * one, the remove-background dialog is. Each test finds the dialog through HomeExitTest.shown and
 * taps a view in it. It then drains the main looper so the click's work runs, and checks the
 * started activity, the stored count and which announcement follows.
 */
package ixvelio.app.remove.screen.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import app.dialog.AnimeAnnouncementDialog;
import app.dialog.EnhanceAnnouncementDialog;
import app.dialog.RemoveBgAnnouncementDialog;
import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.anime.effects.EffectSelectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job: home announces a new feature on start; its button opens the feature, close leaves it for this session. */
@RunWith(RobolectricTestRunner.class)
public class HomeAnnouncementTest {
    @Test
    public void theAnimeAnnouncementTriesAnime() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Storage is granted so that opening anime is not held behind a storage request.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AnimeAnnouncementDialog popUp = HomeExitTest.shown(home, AnimeAnnouncementDialog.class);
        // The click goes to the dialog's root view, not to a button inside it; that whole-card tap
        // is what must open anime.
        popUp.requireView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(EffectSelectionActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Trying anime writes a count of one under this key; the second test seeds the same value
        // to begin past the anime announcement.
        assertEquals(1L, home.getSharedPreferences("snap_edit", 0).getLong("SHOW_ANIME_HOME_ONBOARD_POPUP_COUNT", 0L));
        // Only the remove-background dialog is checked to be absent here; the enhance dialog is
        // expected next.
        assertTrue(home.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof RemoveBgAnnouncementDialog));
        // The anime announcement is done with, so the next one (enhance) follows.
        HomeExitTest.shown(home, EnhanceAnnouncementDialog.class);
    }

    @Test
    public void onceAnimeWasTriedRemoveBackgroundIsAnnouncedThenEnhance() {
        // The count is written before buildActivity so home already reads one when it starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("snap_edit", 0).edit().putLong("SHOW_ANIME_HOME_ONBOARD_POPUP_COUNT", 1L).apply();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RemoveBgAnnouncementDialog popUp = HomeExitTest.shown(home, RemoveBgAnnouncementDialog.class);
        // The close button dismisses the announcement without opening its feature.
        popUp.requireView().findViewById(R.id.ibClose).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof RemoveBgAnnouncementDialog));
        // Next, enhance (never opened yet) is announced; its button opens it.
        EnhanceAnnouncementDialog enhance = HomeExitTest.shown(home, EnhanceAnnouncementDialog.class);
        // The enhance dialog's primary view is what starts the feature; its intent carries
        // "enhance_image" as FEATURE.
        enhance.requireView().findViewById(R.id.vPrimary).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("enhance_image", shadowOf(home).getNextStartedActivity().getStringExtra("FEATURE"));
        // Besides the started intent, the view model's content must read null once the enhance
        // button has been handled.
        assertEquals(null, home.getViewModel().content.getValue());
    }
}
