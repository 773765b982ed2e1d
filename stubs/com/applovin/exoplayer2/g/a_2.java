// AppLovin stand-in: the Metadata value class of the ExoPlayer copy bundled in the AppLovin SDK (not served), handed to its analytics listeners; nothing here reads it.
package com.applovin.exoplayer2.g;

public class a_2 {
}
