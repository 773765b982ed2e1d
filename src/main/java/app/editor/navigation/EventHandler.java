/*
 * Maps each EditorStateHolder the activity receives to its loading indicator: a Loading holder
 * shows the default loading view, the Idle instance dismisses it, and any other holder leaves the
 * indicator as it is.
 */
package app.editor.navigation;

import ixvelio.app.remove.screen.photoeditor.EditorActivity;
import app.remove.base.BaseActivity;

import state.EditorStateHolder;

public final class EventHandler extends vi.k_2 implements ui.l_2 {
    public final EditorActivity activity;

    public EventHandler(EditorActivity editorActivity) {
        super(1);
        this.activity = editorActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        EditorStateHolder editorStateHolder = (EditorStateHolder) obj;
        vi.j_2.f(editorStateHolder, "it");
        boolean z = editorStateHolder instanceof EditorStateHolder.Loading;
        BaseActivity editorActivity = this.activity;
        if (z) {
            BaseActivity.showDefaultLoading(editorActivity);
        } else if (vi.j_2.a(editorStateHolder, EditorStateHolder.Idle.INSTANCE)) {
            editorActivity.dismissLoading();
        }
        return ii.l_2.a;
    }
}
