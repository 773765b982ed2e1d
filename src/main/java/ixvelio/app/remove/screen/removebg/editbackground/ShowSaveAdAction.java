/*
 * No-argument action that calls AdsService.showInterstitialAd for the ON_SAVE position, passing a
 * ResetEditorOnRetryAction built for the same fragment. k simply delegates to invoke, so both
 * entry points do the same thing and return Unit.
 */
package ixvelio.app.remove.screen.removebg.editbackground;

import ixvelio.app.remove.repository.AdsService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowSaveAdAction extends Lambda<Unit> implements functions.a_2<Unit> {
    public final EditBackgroundFragment this$0;

    public ShowSaveAdAction(EditBackgroundFragment editBackgroundFragment) {
        super(0);
        this.this$0 = editBackgroundFragment;
    }

    @Override
    public final Unit k() {
        return invoke();
    }

    @Override
    public final Unit invoke() {
        AdsService.showInterstitialAd(this.this$0.Z(), AdsService.AdsPosition.ON_SAVE, new ResetEditorOnRetryAction(this.this$0));
        return Unit.INSTANCE;
    }
}
