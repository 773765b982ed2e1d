/*
 * Opens the home screen from the splash activity and finishes the splash, returning Unit when
 * invoked.
 */
package app.splash;

import android.content.Intent;

import ii.l_2;

import ixvelio.app.remove.screen.home.HomeActivity;
import ixvelio.app.remove.screen.splash.SplashScreenActivity;

import functions.a_2;

import vi.k_2;

public final class NavigateHomeAction extends k_2 implements a_2 {
    public final SplashScreenActivity activity;

    public NavigateHomeAction(SplashScreenActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object k() {
        SplashScreenActivity activity = this.activity;
        activity.startActivity(new Intent(activity, HomeActivity.class));
        // Finishing after the start means back navigation from home cannot return to the splash.
        activity.finish();
        return l_2.a;
    }
}
