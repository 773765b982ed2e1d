// AppLovin stand-in: the DecoderCounters value class of the ExoPlayer copy bundled in the AppLovin SDK (not served), handed to its analytics listeners; nothing here reads it.
package com.applovin.exoplayer2.c;

public class e_2 {
}
