/*
 * Wraps one untyped target and serves it to several callbacks: starting a database transaction,
 * delivering an image capture result, relaying flag-set events to player listeners, forwarding to
 * a static helper, and finishing a remote config fetch task. Each method casts target to its own
 * type, so an instance only suits the callback it was built for.
 */
package app.callbacks;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.applovin.exoplayer2.l.p;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONArray;
import org.json.JSONException;

import capture.ImageCaptureHandler;
import com.google.android.exoplayer2.util.FlagSet;
import common.Player;
import configstore.ConfigCache;
import configstore.ConfigContainer;
import configstore.ConfigStorage;
import experiments.ExperimentException;
import experiments.ExperimentRegistry;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import kotlin.jvm.internal.Intrinsics;
import scheduling.EventStore;
import transport.Encoding;
import util.ListenerSet;

public final class TaskCallback implements ListenerSet.IterationFinishedEvent, p.a_2, androidx.activity.result.b_2, Continuation {
    public final Object target;

    public TaskCallback(Object target) {
        this.target = target;
    }

    public final Object beginDatabaseTransaction() {
        SQLiteDatabase database = (SQLiteDatabase) target;
        Encoding encoding = EventStore.ENCODING;
        database.beginTransaction();
        // Always returns null; the transaction begun above must be ended by the caller.
        return null;
    }

    @Override
    public final void b(Object obj) {
        ImageCaptureHandler handler = (ImageCaptureHandler) target;
        androidx.activity.result.a_2 result = (androidx.activity.result.a_2) obj;
        Intrinsics.checkNotNullParameter(handler, "this$0");
        if (result.c == -1) {
            Intent data = result.d;
            Uri uri;
            // Falls back to handler.outputUri when the result has no intent or the intent carries
            // no data URI, so onSuccess then receives the preset output location.
            if (data == null || (uri = data.getData()) == null) {
                uri = handler.outputUri;
            }
            handler.callback.onSuccess(uri);
            return;
        }
        // Any c other than -1 counts as a cancellation.
        handler.callback.onCancel();
    }

    @Override
    public final void invoke(Object obj, FlagSet flags) {
        PopupHelper player = (PopupHelper) target;
        Player.Listener listener = (Player.Listener) obj;
        // Only a null check on the target; the listener receives the flags wrapped in
        // Player.Events.
        player.getClass();
        listener.onEvents(new Player.Events(flags));
    }

    @Override
    public final void invoke(Object obj) {
        com.applovin.exoplayer2.a.b_2.a_2 eventTime = (com.applovin.exoplayer2.a.b_2.a_2) target;
        com.applovin.exoplayer2.a.a_2.P(eventTime, (com.applovin.exoplayer2.a.b_2) obj);
    }

    @Override
    public final Object then(Task task) {
        FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig) target;
        remoteConfig.getClass();
        // A failed task skips all cache work and yields false.
        boolean isCompleted = task.isSuccessful();
        if (isCompleted) {
            ConfigCache remoteConfigCache = remoteConfig.fetchedCache;
            synchronized (remoteConfigCache) {
                // Replaces the cached read with a completed null result under the cache lock, then
                // deletes the backing file under the storage lock; the two locks are taken one
                // after the other, never nested.
                remoteConfigCache.cachedTask = Tasks.forResult(null);
            }
            ConfigStorage configCacheClient = remoteConfigCache.storage;
            synchronized (configCacheClient) {
                configCacheClient.context.deleteFile(configCacheClient.fileName);
            }
            // getResult is reached only after isSuccessful returned true; parse failures are
            // swallowed so the method still returns true.
            if (remoteConfig.abtClient != null && task.getResult() != null) {
                try {
                    ExperimentRegistry listener = remoteConfig.abtClient;
                    JSONArray experiments = ((ConfigContainer) task.getResult()).experiments;
                    listener.replaceAll(FirebaseRemoteConfig.parseExperiments(experiments));
                } catch (JSONException | ExperimentException unused) {
                }
            }
        }
        return Boolean.valueOf(isCompleted);
    }
}
