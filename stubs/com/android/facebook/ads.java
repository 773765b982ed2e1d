// Facebook stand-in: com.android.facebook.ads.get(activity), called by the home screen before its setup; there is no Facebook service here, so it does nothing.
package com.android.facebook;

import android.app.Activity;

public final class ads {
    private ads() {}

    public static void get(Activity activity) {
    }
}
