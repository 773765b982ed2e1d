/*
 * A zero-argument callback. When invoked, it registers a SetBitmapLambda for the fragment as the
 * compare view's bitmap listener, so bitmaps that view passes to its listener go on to the
 * fragment's editor view model.
 */
package app.editor.model;

import app.layout.binding.EditorBinding2;

import functions.NullaryFunction;

import kotlin.Unit;

import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment;

import vi.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenBrushLambda extends Lambda implements NullaryFunction {
    public final RemoveBackgroundMainEditorFragment fragment;

    public OpenBrushLambda(RemoveBackgroundMainEditorFragment removeBackgroundMainEditorFragment) {
        super(0);
        this.fragment = removeBackgroundMainEditorFragment;
    }

    @Override
    public final Object invoke() {
        RemoveBackgroundMainEditorFragment removeBackgroundMainEditorFragment = this.fragment;
        EditorBinding2 editorBinding2 = removeBackgroundMainEditorFragment.binding;
        // The binding is read when invoke runs, not at construction, so the callback uses whatever
        // binding the fragment holds at that moment.
        Intrinsics.checkNotNull(editorBinding2);
        SetBitmapLambda setBitmapLambda = new SetBitmapLambda(removeBackgroundMainEditorFragment);
        editorBinding2.compareView.setBitmapListener(setBitmapLambda);
        return Unit.INSTANCE;
    }
}
