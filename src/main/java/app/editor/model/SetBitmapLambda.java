/*
 * A one-argument callback for the compare view. It hands a Bitmap to the editor view model's
 * removeBackgroundWithMaskAndSaveBitmapToGallery and returns Unit.
 */
package app.editor.model;

import android.graphics.Bitmap;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment;

import kotlin.jvm.internal.Lambda;

public final class SetBitmapLambda extends Lambda implements Function1 {
    public final RemoveBackgroundMainEditorFragment fragment;

    public SetBitmapLambda(RemoveBackgroundMainEditorFragment removeBackgroundMainEditorFragment) {
        super(1);
        this.fragment = removeBackgroundMainEditorFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        // A null argument is skipped and Unit is still returned, so that call does nothing.
        if (bitmap != null) {
            RemoveBackgroundMainEditorFragment removeBackgroundMainEditorFragment = this.fragment;
            removeBackgroundMainEditorFragment.getEditorViewModel().removeBackgroundWithMaskAndSaveBitmapToGallery(bitmap);
        }
        return Unit.INSTANCE;
    }
}
