/*
 * Navigation arguments for the edit-background screen, with one required String, editFilePath,
 * held in a map. fromBundle validates the Bundle and fills the map, and equals, hashCode and
 * toString all read the path through getEditFilePath.
 */
package ixvelio.app.remove.screen.removebg.editbackground;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class EditBackgroundFragmentArgs implements NavArgs {
    /**
     * Only the key "editFilePath" is used, and only fromBundle fills it, so an instance made with
     * the constructor returns null from getEditFilePath.
     */
    public final HashMap editFilePath = new HashMap<>();

    public static EditBackgroundFragmentArgs fromBundle(Bundle bundle) {
        EditBackgroundFragmentArgs editBackgroundFragmentArgs = new EditBackgroundFragmentArgs();
        // Setting this class loader before reading lets the Bundle unparcel its contents with the
        // app's classes.
        bundle.setClassLoader(EditBackgroundFragmentArgs.class.getClassLoader());
        // An absent key and a present key with a null value throw with different messages; only a
        // present, non-null string yields an instance.
        if (bundle.containsKey("editFilePath")) {
            String string = bundle.getString("editFilePath");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"editFilePath\" is marked as non-null but was passed a null value.");
            }
            editBackgroundFragmentArgs.editFilePath.put("editFilePath", string);
            return editBackgroundFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"editFilePath\" is missing and does not have an android:defaultValue");
    }

    public final String getEditFilePath() {
        return (String) this.editFilePath.get("editFilePath");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || EditBackgroundFragmentArgs.class != object.getClass()) {
            return false;
        }
        EditBackgroundFragmentArgs editBackgroundFragmentArgs = (EditBackgroundFragmentArgs) object;
        // Key presence is compared before the values, so an empty instance never equals one
        // holding a path.
        if (this.editFilePath.containsKey("editFilePath") != editBackgroundFragmentArgs.editFilePath.containsKey("editFilePath")) {
            return false;
        }
        return getEditFilePath() == null ? editBackgroundFragmentArgs.getEditFilePath() == null : getEditFilePath().equals(editBackgroundFragmentArgs.getEditFilePath());
    }

    @Override
    public final int hashCode() {
        // 31 plus the path's hash; with no path the result is 31.
        return 31 + (getEditFilePath() != null ? getEditFilePath().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "EditBackgroundFragmentArgs{editFilePath=" + getEditFilePath() + "}";
    }
}
