// Adapter: the AppLovin copy's BinarySearchSeeker under an obfuscated name; d_2 is its SeekTimestampConverter.
package com.applovin.exoplayer2.e;

public final class a_2 {
    private a_2() {
    }

    public interface d_2 extends seeking.BinarySearchSeeker.SeekTimestampConverter {
    }
}
