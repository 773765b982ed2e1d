/*
 * Starts billing and the splash loading as soon as the activity is created, with the view model
 * obtained lazily on first use. It then waits in a coroutine for the first navigation target and
 * runs the matching navigation action.
 */
package ixvelio.app.remove.screen.splash

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.splash.NavigateHomeAction
import app.splash.NavigatePremiumAction
import app.splash.SplashScreenViewModel
import com.google.android.gms.internal.ads.pb0
import dd.b_2
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The launcher: starts the billing connection and the splash flow (remote config, ads), then
 * leaves for the screen the flow names.
 */
class SplashScreenActivity : AppCompatActivity() {
    private val viewModel: SplashScreenViewModel by lazy { pb0.h(this, null, SplashScreenViewModel::class, null) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.startBillingClientConnection()
        viewModel.loadData(this)
        b_2.h(this).launch {
            // Nulls are skipped and only the first non-null target counts, so a later change of
            // the target does not navigate again.
            when (viewModel.navigationTarget.filterNotNull().first()) {
                SplashScreenViewModel.NavTarget.MAIN -> NavigateHomeAction(this@SplashScreenActivity).k()
                SplashScreenViewModel.NavTarget.PREMIUM -> NavigatePremiumAction(this@SplashScreenActivity).k()
            }
        }
    }
}
