/*
 * Primary button of the must-watch-ad dialog, labelled with the watch-again string. Pressing it
 * requests a rewarded ad for the ANIME position, passing NoOpAction, a ShowRewardedAdDialogAction
 * and a ShowAdAction as callbacks, and then dismisses the dialog.
 */
package app.anime.result;

import android.app.Dialog;

import app.dialog.DialogHost;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.R;
import ixvelio.app.remove.repository.AdsService;
import ixvelio.app.remove.screen.anime.result.AnimeResultActivity;

public final class WatchAgainButton implements DialogHost {
    public final AnimeResultActivity activity;

    public WatchAgainButton(AnimeResultActivity animeResultActivity) {
        this.activity = animeResultActivity;
    }

    @Override // app.dialog.DialogHost
    public final String getLabel() {
        String string = this.activity.getString(R.string.popup_error_btn_watch_again);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.popup_error_btn_watch_again)");
        return string;
    }

    @Override // app.dialog.DialogHost
    public final void onShow(Dialog dialog) {
        AnimeResultActivity animeResultActivity = this.activity;
        animeResultActivity.getClass();
        // The ad request is made before the dialog is dismissed, and it runs even when dialog is
        // null.
        AdsService.showRewardedAdOn(AdsService.instance, animeResultActivity, AdsService.AdsPosition.ANIME, NoOpAction.INSTANCE, new ShowRewardedAdDialogAction(animeResultActivity), new ShowAdAction(animeResultActivity));
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
