// Firebase stand-in: in-app messaging's campaign metrics event, a protobuf lite message (not served): campaign,
// installation, event type and dismiss type; n() is its encoding (the fields set, as UTF-8 text, comma-separated).
package metrics;

import com.google.protobuf.w_2;

import java.nio.charset.StandardCharsets;

public final class CampaignEvent extends w_2 {
    public final String campaignId;
    public final String installationId;
    public EventType eventType;
    public Dismissal.Reason dismissType;

    public CampaignEvent(String campaignId, String installationId) {
        this.campaignId = campaignId;
        this.installationId = installationId;
    }

    public static void setEventType(CampaignEvent event, EventType type) {
        event.eventType = type;
    }

    public static void setDismissType(CampaignEvent event, Dismissal.Reason type) {
        event.dismissType = type;
    }

    public byte[] n() {
        String type = dismissType != null ? "DISMISS," + dismissType : String.valueOf(eventType);
        return (campaignId + "," + installationId + "," + type).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    protected w_2 copy() {
        CampaignEvent copy = new CampaignEvent(campaignId, installationId);
        copy.eventType = eventType;
        copy.dismissType = dismissType;
        return copy;
    }
}
