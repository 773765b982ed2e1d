// Adapter: the ProgressiveMediaSource of the ExoPlayer copy bundled in the AppLovin SDK (not served); its Factory (a_2) makes an extractor from an ExtractorsFactory with ExoPlayer 2.19.1's BundledExtractorsAdapter.
package com.applovin.exoplayer2.h;

import com.applovin.exoplayer2.e.l_2;
import com.google.android.exoplayer2.source.BundledExtractorsAdapter;

public final class u_2 {
    private u_2() {
    }

    public static final class a_2 {
        private a_2() {
        }

        public static s_2 b(l_2 extractorsFactory) {
            return new s_2(new BundledExtractorsAdapter(extractorsFactory));
        }
    }
}
