// Stand-in under an AppLovin-obfuscated name: in-app messaging's step that logs whether the app-foreground rate limit applies.
package com.applovin.exoplayer2;

import android.util.Log;

public final class d0_2 implements io.reactivex.functions.Consumer<Boolean> {
    @Override
    public void accept(Boolean rateLimited) {
        Log.i("FIAM.Headless", "App foreground rate limited: " + rateLimited);
    }
}
