// Firebase stand-in: Remote Config settings (only the minimum fetch interval, which the stand-in keeps and never needs).
package com.google.firebase.remoteconfig;

/**
 * Firebase's settings also carry a fetch timeout, which this stub drops; the 43200-second default
 * interval matches Firebase's.
 */
public class FirebaseRemoteConfigSettings {
    public final long minimumFetchIntervalInSeconds;

    FirebaseRemoteConfigSettings(Builder builder) {
        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    public static class Builder {
        long minimumFetchIntervalInSeconds = 43200L;

        /** setMinimumFetchIntervalInSeconds. */
        public Builder a(long seconds) {
            if (seconds < 0) {
                throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. " + seconds + " is an invalid argument");
            }
            this.minimumFetchIntervalInSeconds = seconds;
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}
