/*
 * Drives PremiumPlanActivity under Robolectric against the test application's billing and backend
 * objects. open starts the screen for a source tag and waits until three plan rows appear. Each
 * test then clicks through terms, subscribe, restore or close, and checks the subscription
 * repository, the backend's recorded transactions or the stored purchases. waitFor is the shared
 * polling step for asynchronous work. The purchase test runs proCheck before and after buying, so
 * the pro gate is seen going from false to true.
 */
package ixvelio.app.remove.screen.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import ixvelio.app.remove.R;
import ixvelio.app.remove.TestIxveLioApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs: the premium screen lists the config's plans at the store's prices; subscribing leaves the app unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PremiumPlanActivityTest {
    /**
     * Each round idles the main looper and then sleeps 20 ms, for up to 250 rounds (at least 5 s
     * of sleeping), and stops early once done returns true. A timeout returns silently, so the
     * caller's asserts report the failure.
     */
    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    static PremiumPlanActivity open(String source) throws InterruptedException {
        Intent intent = PremiumPlanActivity.PremiumIntents.create(RuntimeEnvironment.getApplication(), source);
        PremiumPlanActivity premium = Robolectric.buildActivity(PremiumPlanActivity.class, intent).setup().get();
        RecyclerView plans = premium.findViewById(R.id.rvPlans);
        // Returns once the plan list has laid out three rows, or after waitFor's timeout, in which
        // case the count assert in the test fails.
        waitFor(() -> plans.getChildCount() == 3);
        return premium;
    }

    @Test
    public void plansFromTheConfigAtTheStorePrices() throws Exception {
        PremiumPlanActivity premium = open("home_pro_icon");
        assertEquals("home_pro_icon", premium.source);
        RecyclerView plans = premium.findViewById(R.id.rvPlans);
        assertEquals(3, plans.getChildCount());
        // The expected row text is the product id, two spaces, then the price.
        assertEquals("premium_weekly  $0.99", ((TextView) plans.getChildAt(0).findViewById(R.id.tvPlan)).getText().toString());
        premium.findViewById(R.id.tvTerms).performClick();
        assertEquals(premium.getString(R.string.terms_and_policy_url), shadowOf(premium).getNextStartedActivity().getDataString());
    }

    @Test
    public void subscribeWithoutAPurchaseStaysUnpaid() throws Exception {
        PremiumPlanActivity premium = open("home_pro_icon");
        premium.findViewById(R.id.btnSubscribe).performClick();
        // This condition never holds, so waitFor runs its whole timeout, which gives any
        // asynchronous billing or backend call time to finish before the asserts.
        waitFor(() -> false);
        assertFalse(premium.getViewModel().subscriptionRepository.isPremium());
        assertTrue(((TestIxveLioApplication) premium.getApplication()).backend.transactions.isEmpty());
    }

    /** Job: restore finds no purchase, so nothing changes; close leaves the screen. */
    @Test
    public void restoreWithNoPurchaseChangesNothingAndCloseLeaves() throws Exception {
        PremiumPlanActivity premium = open("home_banner");
        premium.findViewById(R.id.tvRestore).performClick();
        waitFor(() -> false);
        assertFalse(premium.getViewModel().subscriptionRepository.isPremium());
        premium.findViewById(R.id.ibClose).performClick();
        assertTrue(premium.isFinishing());
    }

    /** Job: a purchase made by the test's own call is acknowledged, registered on the backend, and the pro check passes. */
    @Test
    public void aPurchaseIsAcknowledgedRegisteredAndOpensTheGates() throws Exception {
        PremiumPlanActivity premium = open("home_pro_icon");
        TestIxveLioApplication app = (TestIxveLioApplication) premium.getApplication();
        assertFalse(proCheck());
        app.billing.purchase(app, "premium_weekly", "subs");
        // Waits for both the backend record and the repository flag, so neither of the asserts
        // below runs before its own result has arrived.
        waitFor(() -> !app.backend.transactions.isEmpty() && premium.getViewModel().subscriptionRepository.isPremium());
        assertTrue(premium.getViewModel().subscriptionRepository.isPremium());
        assertEquals("premium_weekly", app.backend.transactions.get(0).get("sub_id"));
        assertEquals(32, app.backend.transactions.get(0).get("signature").length());
        // The acknowledgement is checked as a substring of the first stored subscription
        // purchase's JSON.
        assertTrue(app.billing.purchases("subs").get(0).contains("\"acknowledged\":true"));
        assertTrue(proCheck());
    }

    /** The pro check the screens' premium gates run (e.g. the restyle download). */
    private static boolean proCheck() throws InterruptedException {
        // Runs vm.ScopeBlock, built with a null argument, to completion on the test thread through
        // runBlocking in an empty context, then unboxes its result as the pro flag.
        return (Boolean) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new vm.ScopeBlock(null));
    }
}
