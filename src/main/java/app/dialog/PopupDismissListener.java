package app.dialog;

import android.widget.PopupWindow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Removes a popup type from PopupHelper.activePopups when that popup closes.
 */
public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final PopupHelper.PopupType type;
    public final Function0 onDismissCallback;

    public PopupDismissListener(final PopupHelper.PopupType type, final Function0 onDismissCallback) {
        this.type = type;
        this.onDismissCallback = onDismissCallback;
    }

    @Override
    public final void onDismiss() {
        final PopupHelper.PopupType type = this.type;
        Intrinsics.checkNotNullParameter(type, "$type");
        // The type is removed before the callback runs, so the callback already sees it as
        // inactive. A null callback is allowed.
        PopupHelper.activePopups.remove(type);
        final Function0 onDismissCallback = this.onDismissCallback;
        if (onDismissCallback != null) {
            onDismissCallback.invoke();
        }
    }
}
