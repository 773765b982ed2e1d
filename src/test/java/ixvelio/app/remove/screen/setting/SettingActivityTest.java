/*
 * Opens settings as the home screen does, by building SettingActivity from the intent the home
 * menu button started. It then clicks each entry in turn and checks the intent it starts, the
 * rating dialog, the toggle and back.
 */
package ixvelio.app.remove.screen.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.dialog.RatingDialogFragment;
import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.home.HomeActivity;
import ixvelio.app.remove.screen.premium.PremiumPlanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: settings, opened from the home menu; each entry does what its listener's settings branch does. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    /**
     * Clicks, idles, then takes the next started activity from Robolectric's queue. It returns
     * null when the entry starts nothing, as for rate and the toggle, and taking the intent means
     * each call sees only its own.
     */
    private static Intent click(SettingActivity settings, int id) {
        settings.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(settings).getNextStartedActivity();
    }

    @Test
    public void entriesFromTheHomeMenu() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ibMenu).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), open.getComponent().getClassName());
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, open).setup().get();

        Intent premium = click(settings, R.id.ivPremiumBanner);
        assertEquals(PremiumPlanActivity.class.getName(), premium.getComponent().getClassName());
        assertEquals("setting_premium_banner", premium.getStringExtra("source"));
        assertEquals("setting_premium_plan", click(settings, R.id.tvPremiumPlan).getStringExtra("source"));
        Intent mail = click(settings, R.id.tvFeedback);
        assertEquals("mailto:", mail.getDataString());
        // The feedback mail's subject carries the app name and version.
        assertEquals("IxveLio feedback (version 4.0.3)", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(settings.getString(R.string.faq_url), click(settings, R.id.tvFaq).getDataString());
        assertEquals(settings.getString(R.string.terms_of_service_url), click(settings, R.id.tvTermsOfService).getDataString());
        click(settings, R.id.tvRate);
        assertTrue(settings.getSupportFragmentManager().findFragmentByTag("RatingDialogFragment") instanceof RatingDialogFragment);
        click(settings, R.id.layoutToggle);
        // One click on the toggle row turns the switch on, so it starts off in this test.
        assertTrue(settings.binding.toggleSwitch.isChecked());
        click(settings, R.id.ibBack);
        assertTrue(settings.isFinishing());
    }
}
