/*
 * Coroutine block that shows a loading dialog fragment on the crop fragment's host activity, with
 * an optional message. n builds a new block through o, which copies messageRes and the fragment,
 * then runs its body s. s turns messageRes into text through the fragment's v, falls back to an
 * empty string, and shows the dialog only when the host activity is a BaseActivity.
 */
package ixvelio.app.remove.screen.removebg.crop;

import androidx.fragment.app.FragmentActivity;

import app.remove.base.BaseActivity;

import kotlinx.coroutines.CoroutineScope;

import ng.w_2;

import functions.p;

@oi.e_2(c = "ixvelio.app.remove.screen.removebg.crop.CropImageFragment$showLoading$1", f = "CropImageFragment.kt", l = {}, m = "invokeSuspend")
public final class ShowLoadingBlock extends oi.h_2 implements p<Object, Object, Object> {

    public final Integer messageRes;

    public final CropImageFragment fragment;

    public ShowLoadingBlock(Integer messageRes, CropImageFragment fragment, kotlin.coroutines.Continuation<? super ShowLoadingBlock> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.messageRes = messageRes;
        this.fragment = fragment;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        return ((ShowLoadingBlock) (Object) o((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).s(ii.l_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation<ii.l_2> o(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<ii.l_2>) (kotlin.coroutines.Continuation) new ShowLoadingBlock(this.messageRes, this.fragment, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object s(Object obj) {
        w_2.w(obj);
        String msg;
        Integer num = this.messageRes;
        CropImageFragment crop = this.fragment;
        // A null messageRes and a null string from v both end as an empty message, so the dialog
        // is still shown.
        if (num != null) {
            msg = crop.v(num.intValue());
        } else {
            msg = null;
        }
        if (msg == null) {
            msg = "";
        }
        FragmentActivity activity = crop.k();
        BaseActivity baseActivity = null;
        // When the host is null or not a BaseActivity, the dialog is skipped without any error.
        if (activity instanceof BaseActivity) {
            baseActivity = (BaseActivity) activity;
        }
        if (baseActivity != null) {
            baseActivity.showLoadingDialogFragment(msg);
        }
        return ii.l_2.a;
    }
}
