// Firebase in-app messaging stand-in: a campaign as fetched, with its vanilla or experimental payload's time window.
// getPayloadCase gives the unboxed payload case: 1 vanilla, 2 experimental, 3 not set.
package campaigns;

public final class ThickContent {
    private final Payload vanillaPayload;
    private final Payload experimentalPayload;

    public ThickContent(Payload vanillaPayload, Payload experimentalPayload) {
        this.vanillaPayload = vanillaPayload;
        this.experimentalPayload = experimentalPayload;
    }

    public int getPayloadCase() {
        return vanillaPayload != null ? 1 : experimentalPayload != null ? 2 : 3;
    }

    public Payload getVanillaPayload() {
        return vanillaPayload;
    }

    public Payload getExperimentalPayload() {
        return experimentalPayload;
    }

    public static final class Payload {
        private final long campaignStartTimeMillis;
        private final long campaignEndTimeMillis;

        public Payload(long campaignStartTimeMillis, long campaignEndTimeMillis) {
            this.campaignStartTimeMillis = campaignStartTimeMillis;
            this.campaignEndTimeMillis = campaignEndTimeMillis;
        }

        public long getCampaignStartTimeMillis() {
            return campaignStartTimeMillis;
        }

        public long getCampaignEndTimeMillis() {
            return campaignEndTimeMillis;
        }
    }
}
