// Firebase in-app messaging stand-in: what a campaign's metrics logger client does with the installation id once it
// has it (kind 2, the only one called: a dismissal): the dismiss event, encoded, goes to its engagement logger.
package app.core;

import app.callbacks.ActionHandler;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.protobuf.w_2;
import messaging.CampaignManager;
import metrics.CampaignEvent;
import metrics.Dismissal;
import model.Campaign;

public final class InstallationIdListener implements OnSuccessListener<String> {
    private final CampaignManager manager;
    private final Campaign campaign;
    private final Dismissal.Reason reason;

    public InstallationIdListener(CampaignManager manager, Campaign campaign, Dismissal.Reason reason, int kind) {
        this.manager = manager;
        this.campaign = campaign;
        this.reason = reason;
    }

    @Override
    public void onSuccess(String installationId) {
        w_2.a_2 builder = manager.createEventBuilder(campaign, installationId);
        builder.s();
        CampaignEvent.setDismissType((CampaignEvent) builder.d, reason);
        ((ActionHandler) manager.logger).publish(((CampaignEvent) builder.q()).n());
    }
}
