/*
 * Handles the outcome of a single runtime permission request for the picker. A grant starts the
 * activity's image loader. A permanent denial, if the activity is at least started, logs an event
 * and shows a dialog whose settings button opens the app's system settings page. An ordinary
 * denial does nothing. When a rationale is due, the request continues without showing one.
 */
package app.picker;

import androidx.lifecycle.Lifecycle;

import com.google.android.gms.internal.ads.AnalyticsEvent;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import app.dialog.PermissionDialog;

import ixvelio.app.remove.screen.picker.ImagePickerActivity;

public final class PickerPermissionListener implements PermissionListener {
    public final ImagePickerActivity activity;

    public PickerPermissionListener(ImagePickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
        // A null response counts as not permanently denied, so nothing is shown for it.
        boolean permanentlyDenied = false;
        if (permissionDeniedResponse != null) {
            permanentlyDenied = permissionDeniedResponse.isPermanentlyDenied();
        }
        if (permanentlyDenied) {
            final ImagePickerActivity activity = this.activity;
            // only show the dialog while the activity is at least started
            if (activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                new AnalyticsEvent("POPUP_PERMISSION_LAUNCH").log();
                PermissionDialog permissionDialog = new PermissionDialog();
                // The dialog is kept in the activity's field, and the settings callback is
                // attached through that field after show is called.
                activity.pickerDialog = permissionDialog;
                permissionDialog.show(activity.getSupportFragmentManager(), "");
                PermissionDialog permissionDialog2 = activity.pickerDialog;
                if (permissionDialog2 != null) {
                    permissionDialog2.onGoSettingCallback = new OpenAppSettingsAction(activity);
                }
            }
        }
    }

    @Override
    public final void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
        this.activity.setupLoader();
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
        // Continuing the token lets the permission request go ahead without showing a rationale; a
        // null token is skipped.
        if (permissionToken != null) {
            permissionToken.continuePermissionRequest();
        }
    }
}
