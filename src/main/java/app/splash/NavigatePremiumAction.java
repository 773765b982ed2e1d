/*
 * Opens the premium plan screen from the splash activity, then finishes the splash; invoking k
 * returns Unit.
 */
package app.splash;

import android.content.Intent;

import ii.l_2;

import ixvelio.app.remove.screen.premium.PremiumPlanActivity;
import ixvelio.app.remove.screen.splash.SplashScreenActivity;

import functions.a_2;

import vi.k_2;

public final class NavigatePremiumAction extends k_2 implements a_2 {
    public final SplashScreenActivity activity;

    public NavigatePremiumAction(SplashScreenActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object k() {
        int marker = PremiumPlanActivity.COMPANION_MARKER;
        SplashScreenActivity activity = this.activity;
        // The intent comes from PremiumIntents.create with the splash activity as context and the
        // fixed string "splash_screen" as its second argument.
        Intent intent = PremiumPlanActivity.PremiumIntents.create(activity, "splash_screen");
        activity.startActivity(intent);
        activity.finish();
        return l_2.a;
    }
}
