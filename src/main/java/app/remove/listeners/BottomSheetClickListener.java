package app.remove.listeners;

import android.view.View;

import ixvelio.app.remove.customview.BottomSheetToolsView;

/** Consumes clicks without further action. */
public final class BottomSheetClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // The click has no visible effect.
    }
}
