/*
 * A zero-argument callback that asks AdsService to show an interstitial ad for the ON_SAVE
 * position, passing the fragment's activity and an OpenSaveLambda for the same fragment.
 */
package app.editor.model;

import ixvelio.app.remove.repository.AdsService;
import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment;

import functions.NullaryFunction;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class ShowSaveAdLambda extends Lambda implements NullaryFunction {
    public final RemoveBackgroundMainEditorFragment fragment;

    public ShowSaveAdLambda(RemoveBackgroundMainEditorFragment removeBackgroundMainEditorFragment) {
        super(0);
        this.fragment = removeBackgroundMainEditorFragment;
    }

    @Override
    public final Object invoke() {
        AdsService adsService = AdsService.instance;
        RemoveBackgroundMainEditorFragment removeBackgroundMainEditorFragment = this.fragment;
        androidx.fragment.app.FragmentActivity activity = removeBackgroundMainEditorFragment.Z();
        AdsService.AdsPosition adsPosition = AdsService.AdsPosition.ON_SAVE;
        // A new OpenSaveLambda is built on each invoke and passed to showInterstitialAd as its
        // third argument, tying that call to this fragment.
        OpenSaveLambda openSaveLambda = new OpenSaveLambda(removeBackgroundMainEditorFragment);
        adsService.getClass();
        AdsService.showInterstitialAd(activity, adsPosition, openSaveLambda);
        return Unit.INSTANCE;
    }
}
