// Firebase stand-in under an obfuscated name: data transport's default schedule callback, which ignores the outcome; also in-app messaging's test that an installation id can be fetched with (not empty).
package com.applovin.exoplayer2.l;

import transport.Transport;

public final class b0_2 implements Transport.ScheduleCallback, reactive.Predicate {
    @Override
    public void onSchedule(Exception error) {
    }

    @Override
    public boolean test(Object installationId) {
        return installationId instanceof String && !((String) installationId).isEmpty();
    }
}
