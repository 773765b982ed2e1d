package ixvelio.app.remove.screen.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ixvelio.app.remove.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: home shows the tool grid and the tools sheet that the config defaults list. */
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
}
