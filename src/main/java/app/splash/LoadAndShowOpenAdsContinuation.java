package app.splash;

import android.app.Activity;

import oi.c_2;
import oi.e_2;

/**
 * Continuation frame for the `loadAndShowOpenAds` suspend function of [SplashScreenViewModel].
 */
@e_2(c = "ixvelio.app.remove.screen.splash.SplashScreenViewModel", f = "SplashScreenViewModel.kt", l = {91, 94, 96,
        99}, m = "loadAndShowOpenAds")
public final class LoadAndShowOpenAdsContinuation extends c_2 {

    /**
     * Current state of the suspended function.
     */
    public int label;

    /**
     * Value passed in by the latest resume.
     */
    public Object result;

    /**
     * Activity kept across suspension points.
     */
    public Activity activity;

    /**
     * [SplashScreenViewModel] kept across suspension points.
     */
    public SplashScreenViewModel savedViewModel;

    /**
     * View model the suspend function belongs to.
     */
    public final SplashScreenViewModel viewModel;

    /**
     * Creates a continuation for [loadAndShowOpenAds], wiring it to the calling continuation chain.
     */
    public LoadAndShowOpenAdsContinuation(SplashScreenViewModel viewModel, kotlin.coroutines.Continuation<? super LoadAndShowOpenAdsContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.viewModel = viewModel;
    }

    /**
     * Stores the latest result, sets the sign bit of the label and re-enters the suspend function.
     */
    @Override
    public final Object s(Object result) {
        this.result = result;
        int originalLabel = this.label;
        // Setting the sign bit marks this frame as a resume, so loadAndShowOpenAds reuses this
        // frame instead of creating a new one.
        this.label = originalLabel | Integer.MIN_VALUE;
        // Null is passed for the activity because on re-entry the activity comes from the fields
        // of this frame, not from the argument.
        return SplashScreenViewModel.loadAndShowOpenAds(viewModel, null, this);
    }
}
