// Firebase stand-in under an obfuscated name: data transport's default schedule callback, which ignores the outcome.
package com.applovin.exoplayer2.l;

import transport.Transport;

public final class b0_2 implements Transport.ScheduleCallback {
    @Override
    public void onSchedule(Exception error) {
    }
}
