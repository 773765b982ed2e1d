package ixvelio.app.remove.screen.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.picker.ImagePickerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: a tool tile asks for storage, then opens the picker for its feature. */
@RunWith(RobolectricTestRunner.class)
public class HomeRoutingTest {
    @Test
    public void toolTileOpensThePickerForItsFeature() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView grid = home.findViewById(R.id.rvServices);
        grid.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ImagePickerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("remove_object", next.getStringExtra("FEATURE"));
    }
}
