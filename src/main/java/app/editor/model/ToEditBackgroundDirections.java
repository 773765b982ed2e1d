/*
 * Navigation directions for the to_edit_background action that carry a single editFilePath
 * argument, which the constructor stores in a map and getArguments copies into a Bundle; equals,
 * hashCode and toString all read that one entry.
 */
package app.editor.model;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import ixvelio.app.remove.R;

public final class ToEditBackgroundDirections implements NavDirections {
    public final HashMap arguments;

    public ToEditBackgroundDirections(String editFilePath) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        hashMap.put("editFilePath", editFilePath);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        if (hashMap.containsKey("editFilePath")) {
            // The key is always present, because the constructor puts it even for a null path, so
            // in that case the Bundle holds a null string.
            bundle.putString("editFilePath", (String) hashMap.get("editFilePath"));
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.to_edit_background;
    }

    public final String getEditFilePath() {
        return (String) this.arguments.get("editFilePath");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ToEditBackgroundDirections.class != obj.getClass()) {
            return false;
        }
        ToEditBackgroundDirections other = (ToEditBackgroundDirections) obj;
        if (this.arguments.containsKey("editFilePath") != other.arguments.containsKey("editFilePath")) {
            return false;
        }
        // The comparison is null-safe, so two null paths compare equal.
        if (getEditFilePath() != null ? !getEditFilePath().equals(other.getEditFilePath()) : other.getEditFilePath() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        if (getEditFilePath() != null) {
            i = getEditFilePath().hashCode();
        }
        // Example: path "a" gives (97 + 31) * 31 = 3968 before the constant is added, and a null
        // path gives (0 + 31) * 31 = 961.
        return ((i + 31) * 31) + 2131362803;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ToEditBackground(actionId=");
        sb.append(2131362803);
        sb.append("){editFilePath=");
        sb.append(getEditFilePath());
        sb.append("}");
        return sb.toString();
    }
}
