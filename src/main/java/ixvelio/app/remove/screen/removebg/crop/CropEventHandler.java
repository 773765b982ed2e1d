package ixvelio.app.remove.screen.removebg.crop;

import android.app.Dialog;
import android.graphics.Rect;

import com.google.android.gms.internal.ads.pb0;

import state.ErrorState;
import state.UiAction;

public final class CropEventHandler extends vi.k_2 implements ui.l_2 {

    public final CropImageFragment fragment;

    public final ErrorState event;

    public CropEventHandler(CropImageFragment fragment, ErrorState event) {
        super(1);
        this.fragment = fragment;
        this.event = event;
    }

    @Override
    public final Object invoke(Object obj) {
        // Dismisses the dialog if one is given. Then only a CropBitmap action is retried, by
        // relaunching CropBitmapCoroutine with the same rect; other actions are dropped.
        Dialog dialog = (Dialog) obj;
        if (dialog != null) {
            dialog.dismiss();
        }
        // Assumes event is ErrorState.Error; any other kind throws ClassCastException.
        UiAction errorEvent = ((ErrorState.Error) event).action;
        int i = CropImageFragment.DEFAULT_INDEX;
        CropImageFragment cropFragment = fragment;
        if (errorEvent instanceof CropViewModel.CropEvent.CropBitmap) {
            CropViewModel cropViewModel = cropFragment.getViewModel();
            Rect rect = ((CropViewModel.CropEvent.CropBitmap) errorEvent).rect;
            kotlinx.coroutines.h_2.g(pb0.i(cropViewModel), null, 0, new CropBitmapCoroutine(rect, cropViewModel, null), 3);
        }
        return ii.l_2.a;
    }
}
