package ixvelio.app.remove.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import app.remove.listeners.SheetAnimator;
import ixvelio.app.remove.R;

/**
 * The home screen's tools sheet: a grid of tools (rvServicesBottomSheet) that slides in from the
 * bottom; its close button, or dismiss(), slides it out and tells the callback.
 */
public final class BottomSheetToolsView extends FrameLayout {
    public static final int DEFAULT_INDEX = 0;

    /** Told when the sheet has been closed. */
    public interface OnCloseListener {
        void onClose();
    }

    public final SheetAnimator sheetAnimator;
    public OnCloseListener callback;

    public BottomSheetToolsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_bottom_sheet_tools, this);
        sheetAnimator = new SheetAnimator(this);
        findViewById(R.id.ivCloseSheet).setOnClickListener(view -> dismiss());
    }

    public final void setCallback(OnCloseListener callback) {
        this.callback = callback;
    }

    /** Closes an open sheet, opens a closed one. */
    public final void toggle() {
        if (getVisibility() == View.VISIBLE) {
            dismiss();
        } else {
            sheetAnimator.update(null, true);
        }
    }

    public final void dismiss() {
        sheetAnimator.update(() -> {
            if (callback != null) {
                callback.onClose();
            }
        }, false);
    }
}
