/*
 * Maps a service key to a home tool tile. The key is passed unchanged as the tile's first two
 * constructor arguments, its title comes from the switch below, and every tile gets the same
 * placeholder icon.
 */
package com.google.android.gms.internal.ads;

import ixvelio.app.remove.R;
import model.HomeToolItem;

/** The tool tile of a service name, as the home screen and the saved-image popup list it. */
public final class yl0 {
    private yl0() {
    }

    public static HomeToolItem e(String service) {
        return new HomeToolItem(service, service, title(service), R.drawable.ic_placeholder);
    }

    private static int title(String service) {
        // Keys match exactly and case-sensitively. Any key not listed falls to the editor title,
        // so a new service needs its own case here. A null key throws NullPointerException, since
        // a String switch calls hashCode.
        switch (service) {
            case "remove_object":
                return R.string.service_remove_object;
            case "one_touch":
                return R.string.service_one_touch;
            case "enhance_image":
                return R.string.service_enhance_image;
            case "remove_background":
                return R.string.service_remove_background;
            case "anime":
                return R.string.service_anime;
            case "restoration":
                return R.string.service_restoration;
            case "sky_wizard":
                return R.string.service_sky_wizard;
            case "restyle":
                return R.string.service_restyle;
            default:
                return R.string.service_editor;
        }
    }
}
