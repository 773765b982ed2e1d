package ixvelio.app.remove.screen.photoeditor.crop;

import android.view.View;

/** The click on one crop option: its controller selects it (as ToolClickListener does for tools). */
public final class RatioClickListener implements View.OnClickListener {
    public final CropMenuEpoxyController controller;
    public final CropItem ratio;

    public RatioClickListener(CropMenuEpoxyController controller, CropItem ratio) {
        this.controller = controller;
        this.ratio = ratio;
    }

    @Override
    public void onClick(View view) {
        CropMenuEpoxyController.onRatioClicked(this.controller, this.ratio, view);
    }
}
