package ixvelio.app.remove.screen.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.anime.effects.EffectSelectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: home shows the tool grid and the tools sheet that the config defaults list; a tile of the second row is reached and tapped through the window. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class HomeActivityTest {
    @Test
    public void toolGridAndToolsSheetComeFromTheConfigDefaults() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView grid = home.findViewById(R.id.rvServices);
        // homeSelectorServices lists eight tools, the grid's limit.
        assertEquals(8, grid.getAdapter().getItemCount());
        assertEquals("Remove Object", ((TextView) grid.getChildAt(0).findViewById(R.id.tvServiceTitle)).getText().toString());
        assertEquals("Anime", ((TextView) grid.getChildAt(7).findViewById(R.id.tvServiceTitle)).getText().toString());
        // Each tile's label breaks only between words ("Remove Background" on two lines).
        host.Screen.of(home);
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView label = grid.getChildAt(i).findViewById(R.id.tvServiceTitle);
            assertTrue(label.getText().toString(), host.Screen.breaksBetweenWords(label));
        }
        // availableServices lists eight too; the sheet takes seven.
        RecyclerView sheet = home.findViewById(R.id.rvServicesBottomSheet);
        assertEquals(7, sheet.getAdapter().getItemCount());
    }

    @Test
    public void animeTileIsReachedAndTappedThroughTheWindow() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View anime = ((RecyclerView) home.findViewById(R.id.rvServices)).getChildAt(7);
        // A finger drags the part above the ad frame up, from just above the frame to the window's top.
        int[] frame = new int[2];
        home.findViewById(R.id.imgBanner).getLocationInWindow(frame);
        long down = SystemClock.uptimeMillis();
        for (int step = 0; step <= 10; step++) {
            int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(down, down + step * 50, action, frame[0] + 8, (frame[1] - 8) * (10 - step) / 10f, 0);
            home.dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        // The whole tile is in the window, and its label is drawn (nothing plain lies over it).
        Rect seen = new Rect();
        assertTrue(anime.getGlobalVisibleRect(seen) && seen.width() == anime.getWidth() && seen.height() == anime.getHeight());
        assertTrue(host.Screen.showsWhole(host.Screen.of(home), anime.findViewById(R.id.tvServiceTitle)));
        host.Screen.tap(home, anime);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(EffectSelectionActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
