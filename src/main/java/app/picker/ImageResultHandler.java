/*
 * One-argument callback for the picker activity: when given a native ad, it binds the ad into the
 * activity. A null argument is ignored, and the callback always returns Unit.
 */
package app.picker;

import ixvelio.app.remove.screen.picker.ImagePickerActivity;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class ImageResultHandler extends Lambda implements functions.l_2 {
    public final ImagePickerActivity activity;

    public ImageResultHandler(ImagePickerActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // This cast throws ClassCastException if the argument is anything other than a NativeAd or
        // null.
        NativeAd imageModel = (NativeAd) obj;
        if (imageModel != null) {
            this.activity.bindNativeAd(imageModel);
        }
        return Unit.INSTANCE;
    }
}
