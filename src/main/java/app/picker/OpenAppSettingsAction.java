/*
 * No-argument action that opens this app's details page in the system settings. It builds a
 * package URI from the activity's own package name, puts it on the settings intent and starts that
 * intent from the activity.
 */
package app.picker;

import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;

import ixvelio.app.remove.screen.picker.ImagePickerActivity;

import functions.NullaryFunction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenAppSettingsAction extends Lambda implements NullaryFunction {
    public final ImagePickerActivity activity;

    public OpenAppSettingsAction(ImagePickerActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        ImagePickerActivity imagePickerActivity = this.activity;
        // The URI has the scheme "package" with the package name as its scheme-specific part,
        // which is the form the application-details settings intent uses to pick the app.
        Uri fromParts = Uri.fromParts("package", imagePickerActivity.getPackageName(), null);
        Intrinsics.checkNotNullExpressionValue(fromParts, "fromParts(\"package\", packageName, null)");
        intent.setData(fromParts);
        imagePickerActivity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
