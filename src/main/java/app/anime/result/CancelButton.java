/*
 * Supplies the secondary button of the must-watch-ad dialog: it is labelled with the common cancel
 * string, and pressing it dismisses any dialog and finishes the result activity.
 */
package app.anime.result;

import android.app.Dialog;

import app.dialog.DialogHost;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.anime.result.AnimeResultActivity;

public final class CancelButton implements DialogHost {
    public final AnimeResultActivity activity;

    public CancelButton(AnimeResultActivity animeResultActivity) {
        this.activity = animeResultActivity;
    }

    @Override // app.dialog.DialogHost
    public final String getLabel() {
        String string = this.activity.getString(R.string.common_cancel);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.common_cancel)");
        return string;
    }

    @Override // app.dialog.DialogHost
    public final void onShow(Dialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
        this.activity.finish();
    }
}
