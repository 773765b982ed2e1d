/*
 * Binds the inflated remove-object layout. Six views are looked up and handed to the
 * RemoveObjectBinding superclass, and the rest are looked up here into public fields. Three fields
 * reuse the superclass's copies instead of a second lookup. Instances come only from inflate, and
 * callers reach the root through getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.layout.binding.ObjectItemListBinding;
import app.layout.binding.RemoveObjectBinding;

import ixvelio.app.remove.R;
import ixvelio.app.remove.customview.AiDetectedObjectsView;
import ixvelio.app.remove.customview.BottomToolsView;
import ixvelio.app.remove.customview.IxveLioPadView;
import ixvelio.app.remove.customview.ManualToolsView;
import ixvelio.app.remove.customview.MiniMapImageView;
import ixvelio.app.remove.screen.editor.OneTouchStateView;

/**
 * The remove-object screen (activity_remove_object).
 */
public final class ActivityRemoveObjectBinding extends RemoveObjectBinding {
    private final FrameLayout rootView;

    public final IxveLioPadView vSnapPad;
    public final MiniMapImageView minimap;
    public final ImageView imgBack;
    public final ImageView btnUndo;
    public final ImageView btnRedo;
    public final ImageView imgReload;
    public final TextView tvSave;
    public final TextView vRemove;
    public final ImageView btnPreview;
    public final BottomToolsView bottomToolsView;
    public final ImageView imgInfo;
    public final ViewStub stubTutorial;
    public final View removalToolTipAnchor;

    private ActivityRemoveObjectBinding(View root) {
        // The views are positional, so their order must match the superclass constructor's
        // parameters. Two views of one type in swapped places would compile but bind the wrong
        // view.
        super(find(root, R.id.vSnapPad), find(root, R.id.bottomToolsView), find(root, R.id.vObjectDetect),
                find(root, R.id.vEditor), find(root, R.id.oneTouchStateView), find(root, R.id.vRemove));
        // The cast assumes the layout's root is a FrameLayout; any other root type throws
        // ClassCastException here.
        rootView = (FrameLayout) root;
        // Reads back the pad the superclass stored, so vSnapPad and padView are one and the same
        // view.
        vSnapPad = padView;
        minimap = find(root, R.id.minimap);
        imgBack = find(root, R.id.imgBack);
        btnUndo = find(root, R.id.btnUndo);
        btnRedo = find(root, R.id.btnRedo);
        imgReload = find(root, R.id.imgReload);
        tvSave = find(root, R.id.tvSave);
        // Reuses the superclass's enableButton rather than looking it up again; the cast needs
        // that view to be a TextView.
        vRemove = (TextView) enableButton;
        btnPreview = find(root, R.id.btnPreview);
        bottomToolsView = toolsView;
        imgInfo = find(root, R.id.imgInfo);
        stubTutorial = find(root, R.id.stubTutorial);
        removalToolTipAnchor = find(root, R.id.removalToolTipAnchor);
    }

    /**
     * Generic, so each result takes the type of the field it is assigned to, with the cast done at
     * that assignment.
     */
    private static <T extends View> T find(View root, int id) {
        return ObjectItemListBinding.find(root, id);
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityRemoveObjectBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the returned root is not attached to any view.
        return new ActivityRemoveObjectBinding(inflater.inflate(R.layout.activity_remove_object, null, false));
    }
}
