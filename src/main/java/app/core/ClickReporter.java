/*
 * Holds one untyped handler and payload and gives them meaning by which entry point is called.
 * apply removes impressions whose ids are in a given set, then returns an EventPeek that combines
 * a storage write of the result with a TaskRunner of kind 4, whose run caches the list in the
 * ImpressionStore. onSuccess turns a successful string result into a click-typed campaign event
 * and publishes its bytes. invoke switches on kind and only reaches the player-event helper for
 * kinds other than 0 and 1.
 */
package app.core;

import app.callbacks.ActionHandler;
import com.google.android.gms.tasks.OnSuccessListener;
import completable.CallableAction;
import completable.EventPeek;
import functions.Function;
import lambdas.Callbacks;
import messaging.CampaignManager;
import messaging.ImpressionStore;
import messaging.ProtoStorage;
import messaging.WriteCall;
import metrics.CampaignEvent;
import metrics.EventType;
import model.Campaign;
import records.Impression;
import records.ImpressionList;
import util.ListenerList;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public final class ClickReporter implements ListenerList.Event, com.applovin.exoplayer2.l.p.a_2, Function, OnSuccessListener {
    /**
     * Read only by invoke; apply and onSuccess ignore it.
     */
    public final int kind;
    /**
     * Cast to ImpressionStore in apply, CampaignManager in onSuccess and a listener type in
     * invoke, so an instance only works through the entry point its handler and payload were built
     * for; any other pairing throws ClassCastException.
     */
    public final Object handler;
    public final Object payload;

    public ClickReporter(Object handler, int kind, Object payload) {
        this.kind = kind;
        this.handler = handler;
        this.payload = payload;
    }

    @Override
    public final Object apply(Object obj) {
        // obj must be the current ImpressionList and payload a set of impression ids to drop.
        ImpressionStore store = (ImpressionStore) handler;
        HashSet hashSet = (HashSet) payload;
        ImpressionList list = (ImpressionList) obj;
        ImpressionList defaultList = ImpressionStore.DEFAULT;
        // getClass() here throws NullPointerException on a null store before any work is done.
        store.getClass();
        list.toString();
        com.google.protobuf.w_2.a_2 builder = ImpressionList.newBuilder();
        // Keeps the original order. For example, ids a, b, c with the set {b} give a new list a,
        // c; an empty set copies every impression.
        Iterator it = list.getImpressions().iterator();
        while (it.hasNext()) {
            Impression impression = (Impression) it.next();
            // keep only impressions whose id is not in the given set
            if (!hashSet.contains(impression.getId())) {
                builder.s();
                ImpressionList.addImpression(impression, (ImpressionList) builder.d);
            }
        }
        // The result is a new list; the input list is not modified here.
        ImpressionList updated = (ImpressionList) builder.q();
        updated.toString();
        ProtoStorage storage = store.storage;
        storage.getClass();
        // The write and the runner receive the same filtered list, so what is stored and what
        // run() caches in the store agree.
        WriteCall write = new WriteCall(storage, updated);
        CallableAction action = new CallableAction(write);
        // Kind 4 reaches the default branch of TaskRunner.run, which sets store.cached to this
        // list.
        TaskRunner runner = new TaskRunner(store, 4, updated);
        Callbacks.Empty empty = Callbacks.EMPTY;
        return new EventPeek(action, empty, runner);
    }

    @Override
    public final void invoke(Object o) {
        // Kinds 0 and 1 only null-check the listener; any other kind casts payload to Exception
        // and forwards it with handler and the listener.
        switch (kind) {
            case 0:
                ((PlayerListener) o).getClass();
                break;
            case 1:
                ((PlayerListener) o).getClass();
                break;
            default:
                com.applovin.exoplayer2.a.a_2.x((com.applovin.exoplayer2.a.b_2.a_2) handler, (Exception) payload,
                        (com.applovin.exoplayer2.a.b_2) o);
                break;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        CampaignManager manager = (CampaignManager) handler;
        Campaign campaign = (Campaign) payload;
        // The task result must be a String; together with the campaign it seeds the event builder.
        String str = (String) obj;
        HashMap hashMap = CampaignManager.TYPE_MAP;
        EventType eventType = EventType.CLICK_EVENT_TYPE;
        com.google.protobuf.w_2.a_2 builder = manager.createEventBuilder(campaign, str);
        builder.s();
        // The event type is set to click after the builder is created, which overrides any type
        // that createEventBuilder may have set.
        CampaignEvent.setEventType((CampaignEvent) builder.d, eventType);
        // The built event is serialized to bytes, and those bytes are what the manager's logger
        // publishes.
        byte[] byteArray = ((CampaignEvent) builder.q()).n();
        ((ActionHandler) manager.logger).publish(byteArray);
    }
}
