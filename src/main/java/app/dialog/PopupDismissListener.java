/*
 * Removes the type from the shared set before running the optional callback, so the callback
 * already sees the tooltip counted as gone; a null callback is skipped.
 */
package app.dialog;

import android.widget.PopupWindow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Removes a popup type from TooltipPopup.shownTooltips when that popup closes.
 */
public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final TooltipPopup.Type type;
    public final Function0 onDismissCallback;

    public PopupDismissListener(final TooltipPopup.Type type, final Function0 onDismissCallback) {
        this.type = type;
        this.onDismissCallback = onDismissCallback;
    }

    @Override
    public final void onDismiss() {
        final TooltipPopup.Type type = this.type;
        Intrinsics.checkNotNullParameter(type, "$type");
        // The removal also happens when the callback is null.
        TooltipPopup.INSTANCE.getShownTooltips().remove(type);
        final Function0 onDismissCallback = this.onDismissCallback;
        if (onDismissCallback != null) {
            onDismissCallback.invoke();
        }
    }
}
