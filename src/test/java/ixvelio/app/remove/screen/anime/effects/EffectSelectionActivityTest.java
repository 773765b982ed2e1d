/*
 * Drives the anime style picker screen under Robolectric. Categories and pages load
 * asynchronously, so each step waits through await, which drains the main looper until a condition
 * holds. One test walks the first-run tutorial and category switching, then takes a free style
 * with a photo through the quality bottom sheet to the result screen. The other presets the
 * tutorial flag and passes no photo, then checks that a free style opens the image picker and a
 * premium one the plan screen. Both tests read the "snap_edit" preferences and the activities
 * queued by the shadow application or activity.
 */
package ixvelio.app.remove.screen.anime.effects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import actions.EditorState;
import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.anime.result.AnimeResultActivity;
import nortabex.NortaBexBottomSheet;
import nortabex.RenderType;

import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The anime style picker, opened from home's tool with a photo already picked (BaseActivity.openService("anime")). */
@RunWith(RobolectricTestRunner.class)
public class EffectSelectionActivityTest {
    /**
     * Runs up to 500 rounds of idling and a 20 ms sleep, about 10 s of real time. The final idle
     * runs whatever the last sleep let background work post. seen is evaluated only for the
     * failure message.
     */
    static void await(BooleanSupplier done, Supplier<Object> seen) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(String.valueOf(seen.get()), done.getAsBoolean());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void categoriesTutorialOnceAndAStyleGoesThroughTheQualitySheetToTheResult() throws Exception {
        // The extra marks a photo as already picked, which sends a style tap to the quality sheet
        // instead of the picker.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EffectSelectionActivity.class).putExtra("extra_is_photo_selected", true);
        EffectSelectionActivity activity = Robolectric.buildActivity(EffectSelectionActivity.class, intent).setup().get();
        RecyclerView categories = activity.findViewById(R.id.categoryList);
        ViewPager2 pages = activity.findViewById(R.id.viewPager);
        EffectSelectionViewModel viewModel = activity.getViewModel();
        // Waits for three things: both categories bound in the strip, the pager's adapter set, and
        // the tutorial overlay inflated. The pager's own page count is asserted after.
        await(() -> categories.getAdapter().getItemCount() == 2 && pages.getAdapter() != null && activity.tutorialOverlay != null,
                () -> viewModel.uiState.getValue());
        assertEquals(2, pages.getAdapter().getItemCount());

        // The tutorial shows once; its button closes it.
        assertTrue(activity.tutorialOverlay.root.isShown());
        activity.tutorialOverlay.btnTutorialAction.performClick();
        await(() -> !activity.tutorialOverlay.root.isShown(), () -> viewModel.uiState.getValue());
        // The flag is written to the "snap_edit" preferences, and the second test presets the same
        // key to skip the tutorial.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("snap_edit", 0).getBoolean("SHOWN_ANIME_STYLE_SELECTION_TUTORIAL", false));

        // Tapping the second category shows its page.
        categories.getChildAt(1).performClick();
        await(() -> pages.getCurrentItem() == 1, () -> viewModel.uiState.getValue());
        // The strip marks it in place of the first: selected and drawn whole, the first dimmed.
        await(() -> categories.getChildAt(1).isSelected() && !categories.getChildAt(0).isSelected(), () -> viewModel.uiState.getValue());
        // The selected chip is drawn at alpha 1 and the other at 0.6.
        assertEquals(1f, categories.getChildAt(1).getAlpha(), 0f);
        assertEquals(0.6f, categories.getChildAt(0).getAlpha(), 0f);

        // Its style (free), with a photo picked: the quality sheet; best look opens the result.
        RecyclerView comic = null;
        // The page is found by its ARG_CATEGORY argument rather than by pager position. If no
        // fragment matches, comic stays null and the next wait throws a NullPointerException.
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if ("Comic".equals(page.getArguments() == null ? null : page.getArguments().getString(EffectsFragment.ARG_CATEGORY))) {
                comic = (RecyclerView) (page.getView() instanceof RecyclerView ? page.getView() : null);
            }
        }
        // The result is copied to an effectively final variable so the lambdas below can use it.
        RecyclerView effects = comic;
        // The Comic page holds exactly one style.
        await(() -> effects.getChildCount() == 1, () -> effects.getChildCount());
        effects.getChildAt(0).performClick();
        await(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof NortaBexBottomSheet),
                () -> viewModel.uiState.getValue());
        // get() cannot fail here because the previous wait ensured the sheet is among the
        // fragments.
        NortaBexBottomSheet sheet = (NortaBexBottomSheet) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NortaBexBottomSheet).findFirst().get();
        // Each row shows its whole title and its ad count in the sheet's window.
        android.graphics.Bitmap window = host.Screen.of(sheet.getDialog().getWindow());
        for (int label : new int[] {R.id.title_best_look, R.id.best_look_ad, R.id.title_fast_render, R.id.fast_render_ad}) {
            assertTrue(host.Screen.showsWhole(window, sheet.getDialog().findViewById(label)));
        }
        assertEquals("Watch 2 ads", ((android.widget.TextView) sheet.getDialog().findViewById(R.id.best_look_ad)).getText().toString());
        View bestLook = sheet.getDialog().findViewById(R.id.best_look);
        bestLook.performClick();
        // The looper is drained so the click's handlers have stored their choice before
        // EditorState is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The EditorState comes from Koin and is the same object the activity wrote the chosen
        // style id and render type into.
        EditorState editorState = KoinJavaComponent.get(EditorState.class);
        assertEquals("comic_ink", editorState.settings.effect.getStyleId());
        assertEquals(RenderType.BEST_LOOK, editorState.settings.renderType);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AnimeResultActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The first page's styles (Soft free, Bold premium) once shown. */
    static RecyclerView firstPage(EffectSelectionActivity activity) throws InterruptedException {
        // Waits until some EffectsFragment shows two rows, then returns the page whose category is
        // "Anime". The wait accepts any page with two rows, while the returned page is chosen by
        // its category, and get() throws if there is none.
        ViewPager2 pages = activity.findViewById(R.id.viewPager);
        await(() -> pages.getAdapter() != null && activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof EffectsFragment && ((RecyclerView) f.getView()).getChildCount() == 2), () -> activity.getViewModel().uiState.getValue());
        Fragment page = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof EffectsFragment && "Anime".equals(f.getArguments().getString(EffectsFragment.ARG_CATEGORY))).findFirst().get();
        return (RecyclerView) page.getView();
    }

    @Test
    public void withoutAPhotoAStyleOpensThePickerAndAPremiumStyleThePremiumScreen() throws Exception {
        // commit() stores the flag synchronously, so the activity built next already reads it and
        // skips the tutorial.
        RuntimeEnvironment.getApplication().getSharedPreferences("snap_edit", 0).edit().putBoolean("SHOWN_ANIME_STYLE_SELECTION_TUTORIAL", true).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EffectSelectionActivity.class).putExtra("extra_is_photo_selected", false);
        EffectSelectionActivity activity = Robolectric.buildActivity(EffectSelectionActivity.class, intent).setup().get();
        RecyclerView effects = firstPage(activity);
        // With the flag preset, the overlay is never created.
        assertTrue(activity.tutorialOverlay == null);

        effects.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent from the queue, so the later call sees only
        // the premium intent.
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(ixvelio.app.remove.screen.picker.ImagePickerActivity.class.getName(), picker.getComponent().getClassName());
        // Without a photo, the quality sheet must not appear.
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof NortaBexBottomSheet));

        // Bold is premium and billing answers unpaid: the premium screen, no picker.
        effects.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent premium = shadowOf(activity).getNextStartedActivity();
        assertEquals(ixvelio.app.remove.screen.premium.PremiumPlanActivity.class.getName(), premium.getComponent().getClassName());
        // The premium screen receives the picker as its source.
        assertEquals("select_anime_effect", premium.getStringExtra("source"));
    }
}
