// AppLovin stand-in: the DrmSessionEventListener of the ExoPlayer copy bundled in the AppLovin SDK (not served); a_2 is
// its EventDispatcher, whose d tells one listener that the DRM session of its window was released.
package com.applovin.exoplayer2.d;

public interface g_2 {
    void onDrmSessionReleased(int windowIndex);

    final class a_2 {
        public final int windowIndex;

        public a_2(int windowIndex) {
            this.windowIndex = windowIndex;
        }

        public static void d(a_2 dispatcher, g_2 listener) {
            listener.onDrmSessionReleased(dispatcher.windowIndex);
        }
    }
}
