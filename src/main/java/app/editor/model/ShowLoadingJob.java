/*
 * Coroutine body that enters the loading state: it resolves an optional message resource, shows
 * the host activity's loading dialog with that text, makes the editor's blockView visible and
 * hides the retry button. o creates a fresh job carrying the same message resource and fragment, n
 * chains o into s with a Unit result, and s does the UI work when it runs. HideLoadingJob reverses
 * the dialog and blockView steps but does not touch btnRetry.
 */
package app.editor.model;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.layout.binding.EditorBinding2;

import app.remove.base.BaseActivity;

import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment;

@oi.e_2(c = "ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment$showLoading$1", f = "RemoveBackgroundMainEditorFragment.kt", l = {}, m = "invokeSuspend")
public final class ShowLoadingJob extends oi.h_2 implements ui.p<Object, Object, Object> {
    // Nullable string resource id for the dialog message; null means the dialog is shown with an
    // empty message.
    public final Integer $messageRes;
    public final RemoveBackgroundMainEditorFragment this$0;

    public ShowLoadingJob(Integer messageRes, RemoveBackgroundMainEditorFragment fragment, kotlin.coroutines.Continuation<? super ShowLoadingJob> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.$messageRes = messageRes;
        this.this$0 = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<ii.l_2> o(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<ii.l_2>) (kotlin.coroutines.Continuation) new ShowLoadingJob(this.$messageRes, this.this$0, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        return ((ShowLoadingJob) (Object) o(obj, (kotlin.coroutines.Continuation) obj2)).s(ii.l_2.a);
    }

    @Override
    public final Object s(Object obj) {
        String message;
        ng.w_2.w(obj);
        BaseActivity baseActivity = null;
        RemoveBackgroundMainEditorFragment removeBackgroundMainEditorFragment = this.this$0;
        Number number = this.$messageRes;
        if (number != null) {
            message = removeBackgroundMainEditorFragment.v(number.intValue());
        } else {
            message = null;
        }
        // Both a null resource id and a null lookup result end up as an empty string, so
        // showLoadingDialogFragment never receives null from here.
        if (message == null) {
            message = "";
        }
        FragmentActivity activity = removeBackgroundMainEditorFragment.k();
        // A host that is not a BaseActivity gets no dialog, but blockView and btnRetry are still
        // updated below.
        if (activity instanceof BaseActivity) {
            baseActivity = (BaseActivity) activity;
        }
        if (baseActivity != null) {
            baseActivity.showLoadingDialogFragment(message);
        }
        EditorBinding2 editorBinding2 = removeBackgroundMainEditorFragment.binding;
        vi.j_2.c(editorBinding2);
        View view = editorBinding2.blockView;
        vi.j_2.e(view, "binding.blockView");
        // The retry button is hidden (GONE) so it cannot be tapped
        // while loading.
        view.setVisibility(View.VISIBLE);
        EditorBinding2 editorBinding22 = removeBackgroundMainEditorFragment.binding;
        vi.j_2.c(editorBinding22);
        View view2 = editorBinding22.btnRetry;
        vi.j_2.e(view2, "binding.btnRetry");
        view2.setVisibility(View.GONE);
        return ii.l_2.a;
    }
}
