/*
 * Coroutine body that puts the edit background screen into a loading state. s resolves the
 * optional message resource, shows the host's loading dialog and makes the block view visible. o
 * builds a fresh instance that carries the same message id and fragment, and n creates one through
 * o and runs its s.
 */
package ixvelio.app.remove.screen.removebg.editbackground;

import android.view.View;

import app.layout.binding.EditBackgroundFragmentBinding;
import app.remove.base.BaseActivity;

/**
 * Coroutine to show the loading dialog and block the view.
 * This is used internally by [showLoading].
 */
@oi.e_2(c = "ixvelio.app.remove.screen.removebg.editbackground.EditBackgroundFragment$showLoading$1", f = "EditBackgroundFragment.kt", l = {}, m = "invokeSuspend")
public final class ShowLoadingCoroutine extends oi.h_2 implements ui.p<Object, Object, Object> {
    public final Integer messageRes;
    public final EditBackgroundFragment fragment;

    public ShowLoadingCoroutine(Integer integer, EditBackgroundFragment fragment, kotlin.coroutines.Continuation<? super ShowLoadingCoroutine> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.messageRes = integer;
        this.fragment = fragment;
    }

    @Override
    public final Object n(Object value, Object completion) {
        return ((ShowLoadingCoroutine) (Object) o((kotlinx.coroutines.CoroutineScope) value, (kotlin.coroutines.Continuation) completion)).s(ii.l_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation<ii.l_2> o(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<ii.l_2>) (kotlin.coroutines.Continuation) new ShowLoadingCoroutine(messageRes, fragment, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object s(Object value) {
        ng.w_2.w(value);
        BaseActivity baseActivity = null;
        EditBackgroundFragment fragment = this.fragment;
        Number messageRes = this.messageRes;
        String text;
        // A null messageRes gives an empty message, so the dialog is still requested, only without
        // text.
        if (messageRes != null) {
            text = fragment.v(messageRes.intValue());
        } else {
            text = null;
        }
        String message = text != null ? text : "";

        // When the host is missing or is not a BaseActivity, no dialog appears, but the block view
        // below is still made visible.
        androidx.fragment.app.FragmentActivity host = fragment.k();
        if (host instanceof BaseActivity) {
            baseActivity = (BaseActivity) host;
        }
        BaseActivity baseActivity1 = baseActivity;
        if (baseActivity1 != null) {
             baseActivity1.showLoadingDialogFragment(message);
        }

        EditBackgroundFragmentBinding fragmentBinding = fragment.binding;
        vi.j_2.c(fragmentBinding);
        View blockView = fragmentBinding.blockView;
        vi.j_2.e(blockView, "binding.blockView");
        blockView.setVisibility(View.VISIBLE);

        return ii.l_2.a;
    }
}
