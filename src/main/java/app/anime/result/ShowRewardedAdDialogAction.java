/*
 * Opens a non-titled dialog telling the user an ad must be watched, with the rewarded-ad image,
 * WatchAgainButton as primary and CancelButton as secondary. WatchAgainButton hands a new instance
 * of this action to showRewardedAdOn, so the dialog can be raised again from its own primary
 * button; choosing cancel finishes the activity and ends that cycle.
 */
package app.anime.result;

import kotlin.Unit;

import app.dialog.CommonDialog;

import functions.NullaryFunction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.anime.result.AnimeResultActivity;

public final class ShowRewardedAdDialogAction extends Lambda implements NullaryFunction {
    public final AnimeResultActivity activity;

    public ShowRewardedAdDialogAction(AnimeResultActivity animeResultActivity) {
        super(0);
        this.activity = animeResultActivity;
    }

    @Override // functions.NullaryFunction
    public final Object invoke() {
        AnimeResultActivity animeResultActivity = this.activity;
        // The message is read from resources each time, so it follows the current locale.
        String string = animeResultActivity.getString(R.string.popup_error_must_watch_ad);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.popup_error_must_watch_ad)");
        WatchAgainButton watchAgainButton = new WatchAgainButton(animeResultActivity);
        CancelButton cancelButton = new CancelButton(animeResultActivity);
        // Each invocation builds a new dialog and new button objects bound to the same activity.
        Integer imageRes = R.drawable.img_complete_view_rewarded_ad;
        CommonDialog dialog = new CommonDialog();
        dialog.title = "";
        dialog.message = string;
        dialog.title = "";
        dialog.primaryAction = watchAgainButton;
        dialog.secondaryAction = cancelButton;
        dialog.k0(false);
        dialog.iconRes = imageRes;
        dialog.gravity = 17;
        // No cancel callback is set; leaving the dialog goes through the two buttons.
        dialog.cancelCallback = null;
        // The dialog is shown through the activity's G() result, with null as the second argument.
        dialog.n0(animeResultActivity.G(), null);
        return Unit.INSTANCE;
    }
}
