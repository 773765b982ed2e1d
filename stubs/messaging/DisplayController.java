// Firebase in-app messaging stand-in: the display callbacks of one shown campaign: its metrics logger client
// (campaignManager) and the campaign.
package messaging;

import model.Campaign;

public final class DisplayController {
    public final CampaignManager campaignManager;
    public final Campaign campaign;

    public DisplayController(CampaignManager campaignManager, Campaign campaign) {
        this.campaignManager = campaignManager;
        this.campaign = campaign;
    }
}
