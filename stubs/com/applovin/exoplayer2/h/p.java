// AppLovin stand-in: the MediaSource of the ExoPlayer copy bundled in the AppLovin SDK (not served); only its MediaPeriodId (a_2) is named, as a field of the analytics event time.
package com.applovin.exoplayer2.h;

public interface p {
    class a_2 {
    }
}
