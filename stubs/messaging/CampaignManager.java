// Firebase stand-in: in-app messaging's metrics logger client (not served): makes a campaign's metrics event for the
// installation (createEventBuilder) and hands encoded events to its engagement logger (logger); TYPE_MAP its dismiss
// types; the installation id comes from installations on executor; logEvent logs a campaign event to analytics (none
// when null); dispatcher tells the developer's listeners.
package messaging;

import android.os.Bundle;

import analyticsconnector.AnalyticsConnector;

import com.google.android.gms.tasks.Task;
import com.google.protobuf.w_2;

import java.util.HashMap;
import java.util.concurrent.Executor;

import metrics.CampaignEvent;
import model.Campaign;

public final class CampaignManager {
    public static final HashMap<Object, Object> TYPE_MAP = new HashMap<>();
    public final Object logger;
    public final Installations installations;
    public final Executor executor;
    public final ListenerDispatcher dispatcher;
    private final AnalyticsConnector analytics;

    public CampaignManager(Object logger) {
        this(logger, null, null, null, null);
    }

    public CampaignManager(Object logger, Installations installations, Executor executor,
            ListenerDispatcher dispatcher, AnalyticsConnector analytics) {
        this.logger = logger;
        this.installations = installations;
        this.executor = executor;
        this.dispatcher = dispatcher;
        this.analytics = analytics;
    }

    public w_2.a_2 createEventBuilder(Campaign campaign, String installationId) {
        return new w_2.a_2(new CampaignEvent(campaign.id, installationId));
    }

    public void logEvent(Campaign campaign, String name, boolean conversion) {
        if (analytics != null) {
            Bundle params = new Bundle();
            params.putString("_nmid", campaign.id);
            analytics.logEvent("fiam", name, params);
        }
    }

    public interface Installations {
        Task<String> getId();
    }
}
