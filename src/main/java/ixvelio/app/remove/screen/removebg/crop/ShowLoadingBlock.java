package ixvelio.app.remove.screen.removebg.crop;

import androidx.fragment.app.u_2;

import app.remove.base.BaseActivity;

import kotlinx.coroutines.f0_2;

import ng.w_2;

import functions.p;

@oi.e_2(c = "ixvelio.app.remove.screen.removebg.crop.CropImageFragment$showLoading$1", f = "CropImageFragment.kt", l = {}, m = "invokeSuspend")
public final class ShowLoadingBlock extends oi.h_2 implements p {

    public final Integer messageRes;

    public final CropImageFragment fragment;

    public ShowLoadingBlock(Integer messageRes, CropImageFragment fragment, mi.d_2<? super ShowLoadingBlock> continuation) {
        super(2, (mi.d_2) continuation);
        this.messageRes = messageRes;
        this.fragment = fragment;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        return ((ShowLoadingBlock) o((f0_2) obj, (mi.d_2) obj2)).s(ii.l_2.a);
    }

    @Override
    public final mi.d_2<ii.l_2> o(Object obj, mi.d_2<?> continuation) {
        return (mi.d_2<ii.l_2>) (mi.d_2) new ShowLoadingBlock(this.messageRes, this.fragment, (mi.d_2) continuation);
    }

    @Override
    public final Object s(Object obj) {
        w_2.w(obj);
        String msg;
        Integer num = this.messageRes;
        CropImageFragment crop = this.fragment;
        // A null messageRes, or a null result from v, leaves msg as "", so
        // showLoadingDialogFragment never gets null.
        if (num != null) {
            msg = crop.v(num.intValue());
        } else {
            msg = null;
        }
        if (msg == null) {
            msg = "";
        }
        // When k() is null or not a BaseActivity, no dialog is shown.
        u_2 activity = crop.k();
        BaseActivity baseActivity = null;
        if (activity instanceof BaseActivity) {
            baseActivity = (BaseActivity) activity;
        }
        if (baseActivity != null) {
            baseActivity.showLoadingDialogFragment(msg);
        }
        return ii.l_2.a;
    }
}
