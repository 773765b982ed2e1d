// AppLovin stand-in: the DefaultAnalyticsCollector of the ExoPlayer copy bundled in the AppLovin SDK (not served); only
// the bodies of its listener events are called, each handing one event with its event time to an analytics listener (b_2).
package com.applovin.exoplayer2.a;

public class a_2 {
    public static void c0(b_2.a_2 eventTime, b_2 listener) {
        listener.d(eventTime);
    }

    public static void m(b_2.a_2 eventTime, b_2 listener) {
        listener.e(eventTime);
    }
}
