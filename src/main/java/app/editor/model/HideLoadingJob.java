/*
 * Coroutine body that undoes the loading state: when the host activity is a BaseActivity, it hides
 * that activity's loading dialog fragment, and it then hides the editor's blockView. o builds a
 * fresh job bound to the same fragment, n runs o and then s with a Unit result, and s does the UI
 * work. The job therefore reads the fragment's binding when it runs, not when it is created. It
 * pairs with ShowLoadingJob, which sets up the dialog and the blockView that this job takes down.
 */
package app.editor.model;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.layout.binding.EditorBinding2;

import app.remove.base.BaseActivity;

import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment;

@oi.e_2(c = "ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment$hideLoading$1", f = "RemoveBackgroundMainEditorFragment.kt", l = {}, m = "invokeSuspend")
public final class HideLoadingJob extends oi.h_2 implements ui.p<Object, Object, Object> {
    public final RemoveBackgroundMainEditorFragment this$0;

    public HideLoadingJob(RemoveBackgroundMainEditorFragment fragment, kotlin.coroutines.Continuation<? super HideLoadingJob> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.this$0 = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<ii.l_2> o(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<ii.l_2>) (kotlin.coroutines.Continuation) new HideLoadingJob(this.this$0, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        return ((HideLoadingJob) (Object) o(obj, (kotlin.coroutines.Continuation) obj2)).s(ii.l_2.a);
    }

    @Override
    public final Object s(Object obj) {
        BaseActivity baseActivity;
        ng.w_2.w(obj);
        RemoveBackgroundMainEditorFragment removeBackgroundMainEditorFragment = this.this$0;
        FragmentActivity activity = removeBackgroundMainEditorFragment.k();
        // Any other activity type, or a null result, skips the dialog step without failing, but
        // blockView is still hidden below.
        if (activity instanceof BaseActivity) {
            baseActivity = (BaseActivity) activity;
        } else {
            baseActivity = null;
        }
        if (baseActivity != null) {
            baseActivity.hideLoadingDialogFragment();
        }
        EditorBinding2 editorBinding2 = removeBackgroundMainEditorFragment.binding;
        vi.j_2.c(editorBinding2);
        View view = editorBinding2.blockView;
        vi.j_2.e(view, "binding.blockView");
        // GONE: unlike INVISIBLE, it also frees the view's layout space.
        view.setVisibility(View.GONE);
        return ii.l_2.a;
    }
}
