// AppLovin stand-in: the Player of the ExoPlayer copy bundled in the AppLovin SDK (not served), with its Commands (a_2) and PositionInfo (e_2); handed to analytics listeners, nothing here reads them.
package com.applovin.exoplayer2;

public class an {
    public static class a_2 {
    }

    public static class e_2 {
    }
}
