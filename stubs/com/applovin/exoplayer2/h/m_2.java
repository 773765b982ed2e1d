// AppLovin stand-in: the MediaLoadData value class of the ExoPlayer copy bundled in the AppLovin SDK (not served), handed to its analytics listeners; nothing here reads it.
package com.applovin.exoplayer2.h;

public class m_2 {
}
