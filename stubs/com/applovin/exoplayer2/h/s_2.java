// Adapter: the ProgressiveMediaExtractor of the ExoPlayer copy bundled in the AppLovin SDK (not served), holding ExoPlayer 2.19.1's extractor; a_2 is its Factory.
package com.applovin.exoplayer2.h;

import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;

public final class s_2 {
    public final ProgressiveMediaExtractor extractor;

    public s_2(ProgressiveMediaExtractor extractor) {
        this.extractor = extractor;
    }

    public interface a_2 {
        s_2 createProgressiveMediaExtractor();
    }
}
