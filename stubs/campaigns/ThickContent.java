// Firebase in-app messaging stand-in: a campaign as fetched, with its vanilla or experimental payload's time window.
// getPayloadCase gives the unboxed payload case: 1 vanilla, 2 experimental, 3 not set. Also as campaigns.Campaign: its
// triggering conditions (getTriggersList) and whether it is a test campaign, shown on any foreground event (isForeground).
package campaigns;

import java.util.Collections;
import java.util.List;

import triggers.Trigger;

public final class ThickContent {
    private final Payload vanillaPayload;
    private final Payload experimentalPayload;
    private boolean foreground;
    private List<Trigger> triggers = Collections.emptyList();

    public ThickContent(Payload vanillaPayload, Payload experimentalPayload) {
        this.vanillaPayload = vanillaPayload;
        this.experimentalPayload = experimentalPayload;
    }

    public ThickContent(Payload vanillaPayload, Payload experimentalPayload, boolean foreground, List<Trigger> triggers) {
        this(vanillaPayload, experimentalPayload);
        this.foreground = foreground;
        this.triggers = triggers;
    }

    public boolean isForeground() {
        return foreground;
    }

    public List<Trigger> getTriggersList() {
        return triggers;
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
