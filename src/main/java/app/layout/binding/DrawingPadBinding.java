package app.layout.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import ixvelio.app.remove.customview.SnapDrawingView;

/**
 * The pad's views (snap_edit_pad_view). The drawing view is read as vIxveLio by the pad and as
 * drawingView by the screen: both fields hold the same view.
 */
public final class DrawingPadBinding {
    public final FrameLayout rootView;

    public final ImageView imgMain;

    public final ImageView imgOriginal;

    public final SnapDrawingView vIxveLio;

    public final SnapDrawingView drawingView;

    public DrawingPadBinding(FrameLayout rootView, ImageView imgMain, ImageView imgOriginal, SnapDrawingView drawingView) {
        this.rootView = rootView;
        this.imgMain = imgMain;
        this.imgOriginal = imgOriginal;
        this.vIxveLio = drawingView;
        this.drawingView = drawingView;
    }
}
