/*
 * Reads the crop screen's two path arguments from a navigation Bundle into an immutable value that
 * compares field by field. fromBundle rejects a Bundle that lacks either key, so a missing
 * argument fails when the screen opens rather than later.
 */
package ixvelio.app.remove.screen.removebg.crop;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.Objects;

/**
 * The crop screen's arguments (what ToCropDirections puts): the image's path and its mask's path.
 * Both keys are required; their values may be null (the graph marks them nullable).
 */
public final class CropArgs implements NavArgs {
    private final String bitmapPath;
    private final String maskPath;

    private CropArgs(String bitmapPath, String maskPath) {
        this.bitmapPath = bitmapPath;
        this.maskPath = maskPath;
    }

    public static CropArgs fromBundle(Bundle bundle) {
        // The class loader is set before any read so the Bundle can unparcel its contents with
        // this app's classes.
        bundle.setClassLoader(CropArgs.class.getClassLoader());
        return new CropArgs(required(bundle, "bitmapPath"), required(bundle, "maskPath"));
    }

    private static String required(Bundle bundle, String key) {
        // Only the key's presence is checked. A key stored with a null value passes this check and
        // returns null.
        if (!bundle.containsKey(key)) {
            throw new IllegalArgumentException("Required argument \"" + key + "\" is missing and does not have an android:defaultValue");
        }
        return bundle.getString(key);
    }

    public String getBitmapPath() {
        return bitmapPath;
    }

    public String getMaskPath() {
        return maskPath;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CropArgs && Objects.equals(bitmapPath, ((CropArgs) other).bitmapPath)
                && Objects.equals(maskPath, ((CropArgs) other).maskPath);
    }

    @Override
    public int hashCode() {
        return Objects.hash(bitmapPath, maskPath);
    }
}
