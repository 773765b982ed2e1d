/*
 * Serves several roles picked by how it is called. invoke dispatches a listener-group event by
 * kind. apply rebuilds a Record from a provider value and a store value. then records a remote
 * config fetch outcome in shared preferences. source and fetchTime hold different types per role
 * and are cast without checks, so the constructor arguments must match the role the object is used
 * in.
 */
package app.core;

import app.fetch.FetchThrottledException;
import app.functions.Function;
import app.providers.ValueProvider;
import app.state.Record;
import app.state.RecordStore;

import com.applovin.exoplayer2.an;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.Date;

import com.google.android.exoplayer2.source.MediaLoadData;
import media.util.ListenerGroup;

public final class ConfigFetchListener implements ListenerGroup.Event, com.applovin.exoplayer2.l.p.a_2, Function, Continuation {
    /**
     * Read only by invoke. 0 and 1 just type-check the listener, 2 forwards track data, and any
     * other value calls the applovin a_2.u helper.
     */
    public final int kind;
    public final Object source;
    public final Object fetchTime;

    public ConfigFetchListener(Object source, int type, Object fetchTime) {
        this.kind = type;
        this.source = source;
        this.fetchTime = fetchTime;
    }

    @Override
    public final void invoke(Object obj) {
        switch (kind) {
            case 0:
                ((PlayerListener) obj).getClass();
                return;
            case 1:
                ((PlayerListener) obj).getClass();
                return;
            case 2:
                // Kind 2 expects a PositionInfo in source and a MediaLoadData in fetchTime, and
                // passes both to onTracksChanged.
                PlayerListener.PositionInfo positionInfo = (PlayerListener.PositionInfo) this.source;
                MediaLoadData mediaLoadData = (MediaLoadData) this.fetchTime;
                ((PlayerListener) obj).onTracksChanged(positionInfo, mediaLoadData);
                return;
            default:
                // Other kinds expect the applovin types in source and fetchTime, with the listener
                // passed as the third argument.
                com.applovin.exoplayer2.a.a_2.u(
                    (com.applovin.exoplayer2.a.b_2.a_2) this.source,
                    (an.a_2) this.fetchTime,
                    (com.applovin.exoplayer2.a.b_2) obj
                );
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        RecordStore recordStore = (RecordStore) this.source;
        ValueProvider provider = (ValueProvider) this.fetchTime;
        Record record = (Record) obj;
        Record emptyRecord = RecordStore.emptyRecord;
        recordStore.getClass();
        // recordStore.getClass throws NullPointerException for a null store before anything is
        // built. The result comes from record.withValues, with the provider value first and the
        // store's current value second.
        return record.withValues(provider.value(), recordStore.currentValue());
    }

    @Override
    public final Object then(Task task) {
        com.google.firebase.remoteconfig.internal.b_2 fetchHandler = (com.google.firebase.remoteconfig.internal.b_2) this.source;
        Date date = (Date) this.fetchTime;
        int[] values = com.google.firebase.remoteconfig.internal.b_2.j;
        fetchHandler.getClass();
        // Success writes status -1 with the fetch time. A FetchThrottledException writes 2, and
        // any other exception writes 1. A failure with no exception writes nothing. Each write
        // holds the lock on metadata.b so status updates from different threads do not interleave.
        if (task.isSuccessful()) {
            com.google.firebase.remoteconfig.internal.c_2 metadata = fetchHandler.g;
            synchronized (metadata.b) {
                // Only success updates last_fetch_time_in_millis; failure paths keep the previous
                // time.
                metadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
            }
        } else {
            Exception exception = task.getException();
            if (exception != null) {
                if (exception instanceof FetchThrottledException) {
                    com.google.firebase.remoteconfig.internal.c_2 throttledMetadata = fetchHandler.g;
                    synchronized (throttledMetadata.b) {
                        throttledMetadata.a.edit().putInt("last_fetch_status", 2).apply();
                    }
                } else {
                    com.google.firebase.remoteconfig.internal.c_2 failedMetadata = fetchHandler.g;
                    synchronized (failedMetadata.b) {
                        failedMetadata.a.edit().putInt("last_fetch_status", 1).apply();
                    }
                }
            }
        }
        // Returns the same task, so the next continuation sees the original outcome.
        return task;
    }
}
