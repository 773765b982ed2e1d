/*
 * No-argument callback that passes a URI, captured at construction, to the picker activity's
 * selected-image handling and then returns Unit.
 */
package app.picker;

import android.net.Uri;

import kotlin.Unit;

import ixvelio.app.remove.screen.picker.ImagePickerActivity;

import functions.NullaryFunction;

import kotlin.jvm.internal.Lambda;

public final class ImageUriHandler extends Lambda implements NullaryFunction {
    public final ImagePickerActivity activity;
    public final Uri uri;

    public ImageUriHandler(ImagePickerActivity activity, Uri uri) {
        super(0);
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public final Object invoke() {
        this.activity.handleSelectedImage(this.uri);
        return Unit.INSTANCE;
    }
}
