/*
 * Handles a tap on the free option of EnhanceModeDialog by calling f0 on the dialog and then, if
 * the hosting activity is an ImagePickerActivity, passing it the image Uri and the sample flag.
 * With any other host, only f0 runs.
 */
package app.dialog;

import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;
import ixvelio.app.remove.screen.picker.ImagePickerActivity;

public final class SelectImageClickListener implements View.OnClickListener {
    public final EnhanceModeDialog dialog;
    public final Uri imageUri;
    public final boolean isSample;

    public SelectImageClickListener(final EnhanceModeDialog dialog, final Uri imageUri, final boolean isSample) {
        this.dialog = dialog;
        this.imageUri = imageUri;
        this.isSample = isSample;
    }

    @Override
    public final void onClick(final View view) {
        final EnhanceModeDialog dialog = this.dialog;
        final Uri uri = this.imageUri;
        final boolean isSample = this.isSample;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Intrinsics.checkNotNullParameter(uri, "$uri");
        dialog.f0();
        final FragmentActivity activity = dialog.k();
        ImagePickerActivity imagePickerActivity;
        if (activity instanceof ImagePickerActivity) {
            imagePickerActivity = (ImagePickerActivity)activity;
        }
        else {
            imagePickerActivity = null;
        }
        if (imagePickerActivity != null) {
            // The flag is set before handleSelectedImage so that the handling sees whether the
            // image is a sample.
            imagePickerActivity.isSampleImage = isSample;
            imagePickerActivity.handleSelectedImage(uri);
        }
    }
}
