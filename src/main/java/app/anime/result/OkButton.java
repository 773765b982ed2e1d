/*
 * Dialog button labelled with the common OK string. Pressing it only dismisses the dialog, if one
 * is given, and leaves the activity running, unlike CancelButton, which also finishes it.
 */
package app.anime.result;

import android.app.Dialog;

import app.dialog.DialogHost;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.anime.result.AnimeResultActivity;

public final class OkButton implements DialogHost {
    public final AnimeResultActivity activity;

    public OkButton(AnimeResultActivity animeResultActivity) {
        this.activity = animeResultActivity;
    }

    @Override // app.dialog.DialogHost
    public final String getLabel() {
        String string = this.activity.getString(R.string.common_ok);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.common_ok)");
        return string;
    }

    @Override // app.dialog.DialogHost
    public final void onShow(Dialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
