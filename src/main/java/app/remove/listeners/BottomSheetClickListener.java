package app.remove.listeners;

import android.view.View;

import ixvelio.app.remove.customview.BottomSheetToolsView;

/** Consumes clicks without further action. */
public final class BottomSheetClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // Only reads a static, so the click has no visible effect.
    }
}
