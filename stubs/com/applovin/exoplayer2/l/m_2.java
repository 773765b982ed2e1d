// AppLovin stand-in: the FlagSet of the ExoPlayer copy bundled in the AppLovin SDK (not served): a() the number of flags, b(i) the i-th flag.
package com.applovin.exoplayer2.l;

public final class m_2 {
    private final int[] flags;

    public m_2(int... flags) {
        this.flags = flags.clone();
    }

    public int a() {
        return flags.length;
    }

    public int b(int index) {
        return flags[index];
    }
}
