/*
 * Publishes an impression-typed campaign event when an asynchronous string result arrives.
 * onSuccess uses target as the CampaignManager and payload as the Campaign, builds the event from
 * the campaign and the string, and publishes its serialized bytes. It follows the same steps as
 * ClickReporter.onSuccess, differing only in the event type. invoke switches on kind in the same
 * way.
 */
package app.core;

import app.callbacks.ActionHandler;
import com.applovin.exoplayer2.am_2;
import com.google.android.gms.tasks.OnSuccessListener;
import messaging.CampaignManager;
import metrics.CampaignEvent;
import metrics.EventType;
import model.Campaign;
import util.ListenerList;

import java.util.HashMap;

public final class ImpressionReporter implements ListenerList.Event, com.applovin.exoplayer2.l.p.a_2, OnSuccessListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ImpressionReporter(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void invoke(Object o) {
        // Kinds 0 and 1 only null-check the listener; other kinds forward target and payload,
        // which are cast to player types.
        switch (kind) {
            case 0:
                ((PlayerListener) o).getClass();
                break;
            case 1:
                ((PlayerListener) o).getClass();
                break;
            default:
                com.applovin.exoplayer2.a.a_2.k((com.applovin.exoplayer2.a.b_2.a_2) target, (am_2) payload,
                        (com.applovin.exoplayer2.a.b_2) o);
                break;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        CampaignManager manager = (CampaignManager) target;
        Campaign campaign = (Campaign) payload;
        String str = (String) obj;
        HashMap hashMap = CampaignManager.TYPE_MAP;
        // Forcing the impression type after building separates this event from ClickReporter's
        // otherwise identical path.
        EventType eventType = EventType.IMPRESSION_EVENT_TYPE;
        com.google.protobuf.w_2.a_2 builder = manager.createEventBuilder(campaign, str);
        builder.s();
        CampaignEvent.setEventType((CampaignEvent) builder.d, eventType);
        byte[] byteArray = ((CampaignEvent) builder.q()).n();
        ((ActionHandler) manager.logger).publish(byteArray);
    }
}
