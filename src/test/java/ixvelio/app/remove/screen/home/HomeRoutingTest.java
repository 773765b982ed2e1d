package ixvelio.app.remove.screen.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.anime.effects.EffectSelectionActivity;
import ixvelio.app.remove.screen.picker.ImagePickerActivity;
import ixvelio.app.remove.screen.premium.PremiumPlanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: a tool tile (grid or tools sheet) asks for storage, then opens the picker for its feature; badges open the premium plans. */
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

        // Add photo opens the tools sheet; a tool there closes it and opens the picker for that tool.
        home.findViewById(R.id.vAddPhoto).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, home.binding.toolsView.getVisibility());
        RecyclerView sheet = home.findViewById(R.id.rvServicesBottomSheet);
        sheet.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("enhance_image", shadowOf(home).getNextStartedActivity().getStringExtra("FEATURE"));
        assertEquals(View.GONE, home.binding.toolsView.getVisibility());

        // The remove-background banner opens its picker.
        home.findViewById(R.id.layoutBanner2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("remove_background", shadowOf(home).getNextStartedActivity().getStringExtra("FEATURE"));

        // The remove-object banner opens its picker; the logo and the pro badges open the premium plans with their source.
        home.findViewById(R.id.ivUnlockProBanner).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("remove_object", shadowOf(home).getNextStartedActivity().getStringExtra("FEATURE"));
        home.findViewById(R.id.imgLogo).performClick();
        Intent premium = shadowOf(home).getNextStartedActivity();
        assertEquals(PremiumPlanActivity.class.getName(), premium.getComponent().getClassName());
        assertEquals("home_pro_icon", premium.getStringExtra("source"));
        home.findViewById(R.id.ivProBadgeSetting).performClick();
        assertEquals("home_banner", shadowOf(home).getNextStartedActivity().getStringExtra("source"));

        // Anime opens its effect selection, with no photo yet.
        grid.getChildAt(7).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent anime = shadowOf(home).getNextStartedActivity();
        assertEquals(EffectSelectionActivity.class.getName(), anime.getComponent().getClassName());
        assertEquals(false, anime.getBooleanExtra("extra_is_photo_selected", true));
    }
}
