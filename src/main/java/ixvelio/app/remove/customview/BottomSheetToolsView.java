package ixvelio.app.remove.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.remove.listeners.ClickHandler;
import app.remove.listeners.SheetAnimator;

import ixvelio.app.remove.R;

/**
 * The home screen's sheet of services (its list is R.id.rvServicesBottomSheet, filled by the
 * home screen). It slides up to show and down to close; closing tells the close listener.
 */
public final class BottomSheetToolsView extends FrameLayout {
    public static final int DEFAULT_INDEX = 0;

    /** Told when the sheet closes. */
    public interface OnCloseListener {
        void onClose();
    }

    public final SheetAnimator sheetAnimator;
    public final SheetAnimator slideAnimation;

    private OnCloseListener callback;

    public BottomSheetToolsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.bottom_sheet_tools_view, this);
        sheetAnimator = new SheetAnimator(this);
        slideAnimation = sheetAnimator;
        findViewById(R.id.btnCloseServices).setOnClickListener(new ClickHandler(this, 0));
    }

    public void setCallback(OnCloseListener callback) {
        this.callback = callback;
    }

    /** Slides the sheet out and tells the close listener. */
    public void dismiss() {
        sheetAnimator.start(null, false);
        if (callback != null) {
            callback.onClose();
        }
    }

    /** Closes an open sheet, opens a closed one. */
    public void toggle() {
        if (getVisibility() == View.VISIBLE) {
            dismiss();
        } else {
            sheetAnimator.start(null, true);
        }
    }
}
