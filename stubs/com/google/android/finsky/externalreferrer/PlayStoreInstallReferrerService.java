// Install Referrer stand-in: the Play Store's referrer service that InstallReferrerClient binds to; it answers OK with an organic referrer.
package com.google.android.finsky.externalreferrer;

import android.os.Bundle;

public class PlayStoreInstallReferrerService extends IGetInstallReferrerService.Stub {
    public static final String ORGANIC_REFERRER = "utm_source=google-play&utm_medium=organic";

    /** The install's referrer details, asked for with the app's package name. */
    @Override
    public Bundle c(Bundle request) {
        Bundle details = new Bundle();
        details.putString("install_referrer", ORGANIC_REFERRER);
        details.putLong("referrer_click_timestamp_seconds", 0L);
        details.putLong("install_begin_timestamp_seconds", 0L);
        details.putBoolean("google_play_instant", false);
        return details;
    }
}
