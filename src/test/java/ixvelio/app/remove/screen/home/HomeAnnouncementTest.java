package ixvelio.app.remove.screen.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.dialog.AnimeAnnouncementDialog;
import app.dialog.RemoveBgAnnouncementDialog;
import com.karumi.dexter.DexterActivity;
import ixvelio.app.remove.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job: home announces a new feature on start; its button asks for storage to try the feature, close leaves it for this session. */
@RunWith(RobolectricTestRunner.class)
public class HomeAnnouncementTest {
    @Test
    public void theAnimeAnnouncementTriesAnime() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AnimeAnnouncementDialog popUp = HomeExitTest.shown(home, AnimeAnnouncementDialog.class);
        popUp.requireView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent ask = shadowOf(home.getApplication()).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), ask.getComponent().getClassName());
        assertEquals(1L, home.getSharedPreferences("snap_edit", 0).getLong("SHOW_ANIME_HOME_ONBOARD_POPUP_COUNT", 0L));
        assertTrue(home.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof RemoveBgAnnouncementDialog));
    }

    @Test
    public void onceAnimeWasTriedTheRemoveBackgroundAnnouncementShowsAndCloses() {
        RuntimeEnvironment.getApplication().getSharedPreferences("snap_edit", 0).edit().putLong("SHOW_ANIME_HOME_ONBOARD_POPUP_COUNT", 1L).apply();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RemoveBgAnnouncementDialog popUp = HomeExitTest.shown(home, RemoveBgAnnouncementDialog.class);
        popUp.requireView().findViewById(R.id.ibClose).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof RemoveBgAnnouncementDialog));
        assertEquals(null, home.getViewModel().content.getValue());
    }
}
