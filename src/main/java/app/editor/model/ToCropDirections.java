/*
 * Navigation directions for the to_crop action that carry a bitmap path and a mask path. The
 * constructor stores both in the arguments map, and getArguments copies them into a Bundle for the
 * navigation framework. equals, hashCode and toString all read the same two entries through the
 * getters.
 */
package app.editor.model;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import ixvelio.app.remove.R;

public final class ToCropDirections implements NavDirections {
    /**
     * The constructor puts both keys and nothing here removes them, so the containsKey checks
     * always pass; the values may still be null.
     */
    public final HashMap arguments;

    public ToCropDirections(String bitmapPath, String maskPath) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        hashMap.put("bitmapPath", bitmapPath);
        hashMap.put("maskPath", maskPath);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        // Null values are still written, so the destination receives the key holding a null string
        // rather than finding the key absent.
        if (hashMap.containsKey("bitmapPath")) {
            bundle.putString("bitmapPath", (String) hashMap.get("bitmapPath"));
        }
        if (hashMap.containsKey("maskPath")) {
            bundle.putString("maskPath", (String) hashMap.get("maskPath"));
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.to_crop;
    }

    public final String getBitmapPath() {
        return (String) this.arguments.get("bitmapPath");
    }

    public final String getMaskPath() {
        return (String) this.arguments.get("maskPath");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ToCropDirections.class != obj.getClass()) {
            return false;
        }
        ToCropDirections other = (ToCropDirections) obj;
        if (this.arguments.containsKey("bitmapPath") != other.arguments.containsKey("bitmapPath")) {
            return false;
        }
        // Paths are compared by content and null-safely: two null paths are equal, while a null
        // path and a non-null path are not.
        if (getBitmapPath() != null ? !getBitmapPath().equals(other.getBitmapPath()) : other.getBitmapPath() != null) {
            return false;
        }
        if (this.arguments.containsKey("maskPath") != other.arguments.containsKey("maskPath")) {
            return false;
        }
        if (getMaskPath() != null ? !getMaskPath().equals(other.getMaskPath()) : other.getMaskPath() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        if (getBitmapPath() != null) {
            i = getBitmapPath().hashCode();
        }
        // Example: bitmapPath "a" and maskPath null give (97 + 31) * 31 = 3968, plus 0, times 31 =
        // 123008, and then the fixed constant is added.
        int result = (((i + 31) * 31) + (getMaskPath() != null ? getMaskPath().hashCode() : 0)) * 31;
        return result + 2131362802;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ToCrop(actionId=");
        sb.append(2131362802);
        sb.append("){bitmapPath=");
        sb.append(getBitmapPath());
        sb.append(", maskPath=");
        sb.append(getMaskPath());
        sb.append("}");
        return sb.toString();
    }
}
