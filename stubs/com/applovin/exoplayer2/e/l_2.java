// Adapter: the ExtractorsFactory of the ExoPlayer copy bundled in the AppLovin SDK (not served), as ExoPlayer 2.19.1's ExtractorsFactory.
package com.applovin.exoplayer2.e;

public interface l_2 extends com.google.android.exoplayer2.extractor.ExtractorsFactory {
}
