// Firebase stand-in: in-app messaging's metrics logger client (not served): makes a campaign's metrics event for the
// installation (createEventBuilder) and hands encoded events to its engagement logger (logger); TYPE_MAP its dismiss types.
package messaging;

import com.google.protobuf.w_2;

import java.util.HashMap;

import metrics.CampaignEvent;
import model.Campaign;

public final class CampaignManager {
    public static final HashMap<Object, Object> TYPE_MAP = new HashMap<>();
    public final Object logger;

    public CampaignManager(Object logger) {
        this.logger = logger;
    }

    public w_2.a_2 createEventBuilder(Campaign campaign, String installationId) {
        return new w_2.a_2(new CampaignEvent(campaign.id, installationId));
    }
}
