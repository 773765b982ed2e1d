/*
 * Coroutine block that hides the loading dialog of the crop fragment's host activity. n creates a
 * fresh block through o and runs its body s with l_2.a. s dismisses loading only when the activity
 * from the fragment's k() is a BaseActivity; for any other type, or null, it does nothing.
 */
package ixvelio.app.remove.screen.removebg.crop;

import androidx.fragment.app.FragmentActivity;

import app.remove.base.BaseActivity;

import kotlinx.coroutines.CoroutineScope;

import ng.w_2;

import functions.p;

@oi.e_2(c = "ixvelio.app.remove.screen.removebg.crop.CropImageFragment$hideLoading$1", f = "CropImageFragment.kt", l = {}, m = "invokeSuspend")
public final class HideLoadingBlock extends oi.h_2 implements p<Object, Object, Object> {

    public final CropImageFragment fragment;

    public HideLoadingBlock(CropImageFragment fragment, kotlin.coroutines.Continuation<? super HideLoadingBlock> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        return ((HideLoadingBlock) (Object) o((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).s(ii.l_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation<ii.l_2> o(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Only the fragment is copied into the new block, bound to the given continuation; the
        // scope argument is not used.
        return (kotlin.coroutines.Continuation<ii.l_2>) (kotlin.coroutines.Continuation) new HideLoadingBlock(this.fragment, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object s(Object obj) {
        w_2.w(obj);
        FragmentActivity activity = fragment.k();
        BaseActivity baseActivity;
        // instanceof is false for null, so a fragment with no activity skips the dismissal.
        if (activity instanceof BaseActivity) {
            baseActivity = (BaseActivity) activity;
        } else {
            baseActivity = null;
        }
        if (baseActivity != null) {
            baseActivity.dismissLoading();
        }
        return ii.l_2.a;
    }
}
