/*
 * Holds two untyped values and an int selector and serves five callback roles, each casting first
 * and second to its own types. apply either builds the message-stream pipeline (type 4) or
 * increments a session entry's count inside a session map. invoke forwards player analytics events
 * by type, run stores a fetch response in a holder, and then conditionally reissues a broadcast
 * task.
 */
package app.core;

import android.content.Context;
import android.content.Intent;

import com.applovin.exoplayer2.ak_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.Objects;

import media.ResultContinuation;
import messaging.MessageStreamManager.TestDeviceHelper;

public final class CompositeTaskHandler implements util.ListenerSet.ListenerAction, com.applovin.exoplayer2.l.p.a_2, functional.Action, functional.Function, Continuation {
    /**
     * Read by apply and invoke: in apply only 4 builds the pipeline and every other value runs the
     * count update; in invoke 0, 1 and any other value pick the three branches.
     */
    public final int type;
    public final Object first;
    public final Object second;

    public CompositeTaskHandler(Object first, int type, Object second) {

        this.type = type;

        this.first = first;
        this.second = second;

    }

    @Override
    public final Object apply(Object input) {

        int i = this.type;
        Object secondValue = this.second;
        Object firstValue = this.first;

        switch (i) {

            case 4: {

                io.reactivex.Maybe mapper;

                messaging.MessageStreamManager sessionManager = (messaging.MessageStreamManager) firstValue;
                io.reactivex.Maybe b2Flow = (io.reactivex.Maybe) secondValue;

                records.EntryList userMetadata = (records.EntryList) input;

                // With the feature flag on, items from b2Flow are filtered and then mapped through
                // an IndexedFunction that carries the incoming EntryList. Each Lift wraps the
                // previous one, so the stages apply in the order of these lines: ResponseHandler,
                // SessionUpdater, CacheWriter, TokenWriter and Collector, all on the default
                // scheduler.
                if (sessionManager.featureFlag.isEnabled()) {

                    com.applovin.exoplayer2.l.b0_2 m = new com.applovin.exoplayer2.l.b0_2();

                    b2Flow.getClass();

                    io.reactivex.internal.operators.maybe.MaybeFilter userMetadataMapper = new io.reactivex.internal.operators.maybe.MaybeFilter(b2Flow, m);

                    IndexedFunction metadataSetter = new IndexedFunction(sessionManager, 4, userMetadata);

                    io.reactivex.Maybe mappedMetadata = new io.reactivex.internal.operators.maybe.MaybeMap(userMetadataMapper, metadataSetter);

                    com.google.protobuf.w_2.a_2 stalenessEventBuilder = fetching.FetchResponse.newBuilder();

                    stalenessEventBuilder.s();

                    fetching.FetchResponse.setTimestamp((fetching.FetchResponse) stalenessEventBuilder.d, 1L);

                    // If the mapped Maybe completes empty, a FetchResponse with timestamp 1 is
                    // emitted instead; the disabled branch returns that same kind of value
                    // directly.
                    io.reactivex.Maybe stalenessEvents = mappedMetadata.switchIfEmpty(io.reactivex.Maybe.just((fetching.FetchResponse) stalenessEventBuilder.q()));

                    handlers.ResponseHandler crashlyticsOnTopicSubscribe = new handlers.ResponseHandler();

                    io.reactivex.functions.Consumer handler = io.reactivex.internal.functions.Functions.emptyConsumer();

                    operators.Lift threadSwitchedStalenessEvents = new operators.Lift(stalenessEvents, crashlyticsOnTopicSubscribe, handler);

                    sessions.SessionUpdater mergeSessionEntries = new sessions.SessionUpdater(sessionManager);

                    operators.Lift sessionMergedStalenessEvents = new operators.Lift(threadSwitchedStalenessEvents, mergeSessionEntries, handler);

                    messaging.MessageStoreClient sessionStoreClearer = sessionManager.cache;

                    // These checks throw while the pipeline is being built, before any
                    // subscription, if the manager has no cache or no test-device helper.
                    Objects.requireNonNull(sessionStoreClearer);

                    sessions.CacheWriter clearSessions = new sessions.CacheWriter(sessionStoreClearer, 0);

                    operators.Lift sessionStoreClearedStalenessEvents = new operators.Lift(sessionMergedStalenessEvents, clearSessions, handler);

                    TestDeviceHelper instanceIdTokenClearer = sessionManager.testDeviceHelper;

                    Objects.requireNonNull(instanceIdTokenClearer);

                    sessions.TokenWriter clearInstanceIdToken = new sessions.TokenWriter(instanceIdTokenClearer, 0);

                    operators.Lift instanceIdTokenClearedStalenessEvents = new operators.Lift(sessionStoreClearedStalenessEvents, clearInstanceIdToken, handler);

                    collect.Collector collector = new collect.Collector();

                    mapper = new operators.Lift(instanceIdTokenClearedStalenessEvents, handler, collector).runOn(operators.Schedulers.DEFAULT);

                } else {

                    com.google.protobuf.w_2.a_2 stalenessEventBuilder = fetching.FetchResponse.newBuilder();

                    stalenessEventBuilder.s();

                    fetching.FetchResponse.setTimestamp((fetching.FetchResponse) stalenessEventBuilder.d, 1L);

                    mapper = io.reactivex.Maybe.just((fetching.FetchResponse) stalenessEventBuilder.q());

                }

                return mapper;

            }

            default: {

                // Default branch: first is the SessionMap to update and second the CachePolicy
                // whose key names the slot to write.
                sessions.SessionMap sessionMap = (sessions.SessionMap) firstValue;

                limits.CachePolicy cachePolicy = (limits.CachePolicy) secondValue;

                sessions.SessionEntry sessionEntry = (sessions.SessionEntry) input;

                sessions.SessionMap defaultMap = sessions.SessionStore.DEFAULT;

                com.google.protobuf.w_2.a_2 entryBuilder = sessions.SessionEntry.newBuilder(sessionEntry);

                entryBuilder.s();

                sessions.SessionEntry.clearCount((sessions.SessionEntry) entryBuilder.d);

                // The count is rebuilt on a builder seeded from the input entry, so a count of 3
                // is stored as 4.
                long nextCount = sessionEntry.getCount() + 1L;

                entryBuilder.s();

                sessions.SessionEntry.setCount((sessions.SessionEntry) entryBuilder.d, nextCount);

                sessions.SessionEntry updatedEntry = (sessions.SessionEntry) entryBuilder.q();

                com.google.protobuf.w_2.a_2 mapBuilder = sessions.SessionMap.newBuilder(sessionMap);

                String key = cachePolicy.getKey();

                // A null key throws here, before anything is put; an existing entry under the same
                // key is replaced by the put.
                key.getClass();

                mapBuilder.s();

                sessions.SessionMap.getMutableEntries((sessions.SessionMap) mapBuilder.d).put(key, updatedEntry);

                return (sessions.SessionMap) mapBuilder.q();

            }

        }

    }

    @Override
    public final void invoke(Object listener) {

        int i = this.type;
        Object secondValue = this.second;
        Object firstValue = this.first;

        switch (i) {

            case 0: {

                PlayerListener playerListener = (PlayerListener) listener;

                playerListener.getClass();

                break;

            }

            // Type 1 forwards the audio attributes held in second; any type other than 0 and 1
            // forwards decoder counters instead.
            case 1: {

                com.applovin.exoplayer2.a.b_2.a_2 eventTime = (com.applovin.exoplayer2.a.b_2.a_2) firstValue;
                ak_2 audioAttributes = (ak_2) secondValue;
                com.applovin.exoplayer2.a.b_2 analyticsListener = (com.applovin.exoplayer2.a.b_2) listener;

                com.applovin.exoplayer2.a.a_2.g0(eventTime, audioAttributes, analyticsListener);

                break;

            }

            default: {

                com.applovin.exoplayer2.a.b_2.a_2 eventTime = (com.applovin.exoplayer2.a.b_2.a_2) firstValue;
                com.applovin.exoplayer2.c.e_2 decoderCounters = (com.applovin.exoplayer2.c.e_2) secondValue;
                com.applovin.exoplayer2.a.b_2 analyticsListener = (com.applovin.exoplayer2.a.b_2) listener;

                com.applovin.exoplayer2.a.a_2.R(eventTime, decoderCounters, analyticsListener);

            }

        }

    }

    /**
     * first must be a SessionHolder and second a FetchResponse, or the casts throw.
     */
    @Override
    public final void run() {
        ((sessions.SessionHolder) this.first).response = (fetching.FetchResponse) this.second;
    }

    /**
     * The version check runs first, so getResult is read only on supported versions. Any other
     * outcome returns the same task, so its result passes through unchanged.
     */
    @Override
    public final Object then(Task task) {
        Context context = (Context) this.first;
        Intent intent = (Intent) this.second;
        Object lock = messaging.BroadcastProcessor.LOCK;
        // Result code 402 is retried through the processor on supported platform versions
        return platform.SdkVersion.isAtLeastRequired() && ((Integer) task.getResult()).intValue() == 402
                ? messaging.BroadcastProcessor.dispatch(context, intent).continueWith(app.coroutines.DirectExecutor.INSTANCE, new ResultContinuation()) : task;
    }

}
