/*
 * Adapts one held object to seven callback interfaces, and the interface in use sets the held
 * object's type. It reports an exception to an error sink, passes a cropped-image URI to a
 * CropImageActivity, notifies player listeners of a media item, completes a Maybe emitter from a
 * Play services task result, filters in-app campaigns by a triggering event, and either chains
 * Remote Config fetches or adds an installation token header. invoke and then choose their branch
 * by the int from the constructor; the other methods ignore it.
 */
package app.callbacks;

import android.net.Uri;
import androidx.activity.result.ActivityResultCallback;
import campaigns.ThickContent;
import com.applovin.exoplayer2.l.p;
import com.canhub.cropper.CropImageActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import configstore.ConfigContainer;
import filters.Filter;
import installations.InstallationToken;
import media.common.Player;
import media.reporting.ErrorReporter;
import com.google.android.exoplayer2.util.Consumer;
import media.util.ListenerSet;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;
import app.disposable.DisposedDisposable;
import rx.maybe.MaybeCreate;
import storage.SyncContinuation;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import triggers.Trigger;

import java.net.HttpURLConnection;

public final /* synthetic */ class ResultHandler implements ListenerSet.Event, Consumer, p.a_2, ActivityResultCallback, Filter, OnSuccessListener, SuccessContinuation {
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ int switching_field;

    public /* synthetic */ ResultHandler(Object obj, int i) {
        this.switching_field = i;
        this.f$0 = obj;
    }

    /**
     * The held object is the exception, and every sink passed in receives that same exception.
     */
    @Override // media.util.Consumer
    public final void accept(Object obj) {
        ((ErrorReporter.Sink) obj).onError((Exception) this.f$0);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        CropImageActivity cropImageActivity = (CropImageActivity) this.f$0;
        Uri uri = (Uri) obj;
        int i = CropImageActivity.F;
        Intrinsics.checkNotNullParameter(cropImageActivity, "this$0");
        cropImageActivity.L(uri);
    }

    @Override // media.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // 0 treats the held object as a PlaybackInfo; any other value passes both objects to
        // a_2.I.
        switch (this.switching_field) {
            case 0:
                PlaybackInfo itemChange = (PlaybackInfo) this.f$0;
                Player.Listener listener = (Player.Listener) obj;
                // Each listener gets the added callback before the updated callback for the same
                // media item.
                listener.onMediaItemAdded(itemChange.mediaItem);
                listener.onMediaItemUpdated(itemChange.mediaItem);
                return;
            default:
                com.applovin.exoplayer2.a.a_2.I((com.applovin.exoplayer2.a.b_2.a_2) this.f$0,
                        (com.applovin.exoplayer2.a.b_2) obj);
                return;
        }
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        Disposable subscription;
        MaybeCreate.Emitter emitter = (MaybeCreate.Emitter) ((MaybeEmitter) this.f$0);
        // The emitter's slot is swapped to DISPOSED atomically, so a second onSuccess, or one that
        // arrives after disposal, finds DISPOSED and skips delivery. cleanup still runs in every
        // case.
        if (emitter.get() != DisposedDisposable.DISPOSED && (subscription = (Disposable) emitter.getAndSet(DisposedDisposable.DISPOSED)) != DisposedDisposable.DISPOSED) {
            MaybeObserver maybeObserver = emitter.downstream;
            try {
                // A null task result is turned into a NullPointerException sent to onError,
                // because Maybe observers do not accept null values.
                if (obj == null) {
                    maybeObserver.onError(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
                } else {
                    maybeObserver.onSuccess(obj);
                }
            } finally {
                // The previous subscription is disposed even when the observer throws.
                if (subscription != null) {
                    subscription.dispose();
                }
            }
        }
        emitter.cleanup();
    }

    @Override // filters.Filter
    public final boolean test(Object obj) {
        String event = (String) this.f$0;
        ThickContent campaign = (ThickContent) obj;
        boolean isForegroundEvent = event.equals("ON_FOREGROUND");
        boolean matches = true;
        // A foreground event matches a foreground campaign at once. Otherwise the campaign matches
        // when any trigger's event name, or its event's name, equals the event. For example,
        // "ON_FOREGROUND" with a campaign that is not foreground falls through to the trigger
        // loop, and an empty trigger list gives false.
        if (!isForegroundEvent || !campaign.isForeground()) {
            for (Trigger trigger : campaign.getTriggersList()) {
                if (!trigger.getEventName().toString().equals(event) && !trigger.getEvent().getName().equals(event)) {
                    continue;
                }
                String.format("The event %s is contained in the list of triggers", event);
                return matches;
            }
            matches = false;
        }
        return matches;
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        // 7 chains the two config fetches; every other value treats the held object as an
        // HttpURLConnection.
        switch (this.switching_field) {
            case 7:
                FirebaseRemoteConfig syncCoordinator = (FirebaseRemoteConfig) this.f$0;
                Void unused = (Void) obj;
                Task<ConfigContainer> localFetch = syncCoordinator.fetchedCache.fetch();
                Task<ConfigContainer> remoteFetch = syncCoordinator.remoteSource.fetch();
                // Both fetches start before the wait, and whenAllComplete succeeds even if one of
                // them fails, so SyncContinuation gets both tasks and inspects their outcomes on
                // the held executor.
                return Tasks.whenAllComplete(localFetch, remoteFetch).continueWithTask(syncCoordinator.executor, new SyncContinuation(syncCoordinator, localFetch, remoteFetch));
            default:
                HttpURLConnection httpURLConnection = (HttpURLConnection) this.f$0;
                int[] sharedValues = com.google.firebase.remoteconfig.internal.d_2.p;
                // The token from the installation result becomes a request header, and a completed
                // task with a null result lets the chain continue.
                httpURLConnection.setRequestProperty("X-Goog-Firebase-Installations-Auth", ((InstallationToken) obj).getToken());
                return Tasks.forResult(null);
        }
    }
}
