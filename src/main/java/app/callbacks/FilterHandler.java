/*
 * Adapts one stored target to deferred-component delivery, codec scoring, campaign filtering,
 * message-store writes, activity results and player-listener events. Each method casts the target
 * to the type it expects, and the kind code picks the branch in apply (5 versus other), b (7
 * versus other) and invoke (0 versus other). The predicate keeps campaigns whose time window
 * contains the current clock value, or every campaign on a test device.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;

import app.remove.base.BaseActivity;
import campaigns.ThickContent;
import deferred.Deferred;
import deferred.Provider;
import deferredcomponents.DeferredComponent;
import deferredcomponents.DeferredComponentHolder;
import enums.Ordinals;
import mediacodec.MediaCodecInfo;
import mediacodec.MediaCodecUtil;
import mediacommon.Format;
import mediacommon.MediaMetadata;
import mediacommon.Player;
import mediacommon.VideoSize;
import mediautil.ListenerSet;
import messaging.MessageStore;
import messaging.MessageStoreClient;
import messaging.MessageStreamManager;
import messaging.StoreWriteTask;
import messaging.StoredMessages;
import reactive.Function;
import reactive.Predicate;
import reactivefunctions.Functions;
import reactiveops.CompletableFromAction;
import reactiveops.CompletablePeek;

import ixvelio.app.remove.screen.skywizard.SkyWizardActivity;

public final class FilterHandler implements ListenerSet.Event, MediaCodecUtil.ScoreProvider, Deferred.Handler, Predicate,
        Function, androidx.activity.result.b_2 {
    public final Object target;
    public final int kind;

    public FilterHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void handle(Provider p) {
        // Stores the component from the provider through the holder's component field, so later
        // reads of that field return it.
        DeferredComponentHolder holder = (DeferredComponentHolder) target;
        DeferredComponent component = (DeferredComponent) p.get();
        holder.component.set(component);
    }

    @Override
    public final Object apply(Object o) {
        switch (this.kind) {
            case 5:
                // Kind 5 ignores the input and returns the target campaign unchanged.
                ThickContent campaign = (ThickContent) target;
                return campaign;
            default:
                // Other kinds turn the given messages into a completable that runs a store write
                // task, wrapped in a peek that carries an empty consumer and a callback built from
                // the client and the same messages.
                MessageStoreClient client = (MessageStoreClient) target;
                StoredMessages messages = (StoredMessages) o;
                MessageStore store = client.store;
                StoreWriteTask task = new StoreWriteTask(store, messages);
                CompletableFromAction completable = new CompletableFromAction(task);
                com.applovin.exoplayer2.a.c_2 callback = new com.applovin.exoplayer2.a.c_2(client, 3, messages);
                Functions.EmptyConsumer emptyConsumer = Functions.EMPTY_CONSUMER;
                return new CompletablePeek(completable, emptyConsumer, callback);
        }
    }

    @Override
    public final void b(Object o) {
        switch (this.kind) {
            case 7: {
                // Kind 7 matches ActionHandler kind 7: the sample flag and Uri come from the
                // Intent, and any c other than -1 counts as a cancelled pick.
                BaseActivity activity = (BaseActivity) target;
                androidx.activity.result.a_2 result = (androidx.activity.result.a_2) o;
                if (result.c == -1) {
                    Intent intent = result.d;
                    if (intent != null) {
                        activity.isSampleImage = intent.getBooleanExtra("ARG_IS_SAMPLE_IMAGE", false);
                    }
                    if (intent != null) {
                        Uri data = intent.getData();
                        if (data != null) {
                            activity.getViewModel().onImageSelected(data);
                        }
                    }
                } else {
                    activity.getViewModel().onPickCancelled();
                }
                return;
            }
            default: {
                // Other kinds notify the sky wizard's view model only when c is -1 and ignore
                // every other result.
                SkyWizardActivity activity = (SkyWizardActivity) target;
                androidx.activity.result.a_2 result = (androidx.activity.result.a_2) o;
                if (result.c == -1) {
                    activity.getViewModel().handleResultOk();
                }
                return;
            }
        }
    }

    @Override
    public final int getScore(Object o) {
        // Scores a codec for the target format: 1 if it supports the format, 0 if not, and -1 if
        // the capability query throws.
        Format format = (Format) target;
        MediaCodecInfo codecInfo = (MediaCodecInfo) o;
        try {
            return codecInfo.isFormatSupported(format) ? 1 : 0;
        } catch (MediaCodecUtil.DecoderQueryException e) {
            return -1;
        }
    }

    @Override
    public final void invoke(Object o) {
        switch (this.kind) {
            case 0:
                // Kind 0 sends the target metadata to each listener; any other kind sends the
                // target video size.
                MediaMetadata mediaMetadata = (MediaMetadata) target;
                ((Player.Listener) o).onMediaMetadataChanged(mediaMetadata);
                return;
            default:
                VideoSize videoSize = (VideoSize) target;
                ((Player.Listener) o).onVideoSizeChanged(videoSize);
        }
    }

    @Override
    public final boolean test(Object o) {
        MessageStreamManager manager = (MessageStreamManager) target;
        ThickContent content = (ThickContent) o;
        boolean isTestDevice = manager.testDeviceHelper.isTestDevice;
        boolean z = true;
        // test devices see every campaign, others only those running right now
        if (!isTestDevice) {
            boolean active;
            checkWindow: {
                long start;
                long end;
                // Payload case 1 reads the vanilla times and case 2 the experimental ones; any
                // other case counts as inactive, so the campaign is filtered out.
                if (Ordinals.equal(content.getPayloadCase(), 1)) {
                    start = content.getVanillaPayload().getCampaignStartTimeMillis();
                    end = content.getVanillaPayload().getCampaignEndTimeMillis();
                } else {
                    if (!Ordinals.equal(content.getPayloadCase(), 2)) {
                        active = false;
                        break checkWindow;
                    }
                    start = content.getExperimentalPayload().getCampaignStartTimeMillis();
                    end = content.getExperimentalPayload().getCampaignEndTimeMillis();
                }
                long now = manager.clock.now();
                // Both bounds are excluded: with start 1000 and end 2000, a clock value of 1000 or
                // 2000 fails and 1500 passes.
                active = now > start && now < end;
            }
            if (!active) {
                z = false;
            }
        }
        return z;
    }
}
