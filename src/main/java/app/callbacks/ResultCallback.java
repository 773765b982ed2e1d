/*
 * Serves as an activity-result receiver, a player listener event and a task failure listener
 * around one untyped target chosen by the constructor. In b, kind 2 handles a permission answer
 * for a crop screen and every other kind routes an enhance screen's result by its source extra. In
 * invoke, kind 0 reports playback state and play-when-ready to a listener and every other kind
 * goes to a static helper. onFailure turns a failed task into an error on a completable emitter.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.applovin.exoplayer2.l.p;
import com.canhub.cropper.CropImageActivity;
import com.google.android.gms.internal.ads.pb0;
import com.google.android.gms.tasks.OnFailureListener;

import common.Player;
import completable.CompletableCreate;
import app.layout.binding.ActivityEnhanceImageBinding;
import enhance.EnhanceJob;
import enhance.EnhanceViewModel;
import io.reactivex.CompletableEmitter;
import kotlin.jvm.internal.Intrinsics;
import ixvelio.app.remove.screen.enhance.EnhanceImageActivity;
import util.ListenerSet;

public final class ResultCallback implements ListenerSet.Event, p.a_2, androidx.activity.result.b_2, OnFailureListener {
    public final int kind;
    public final Object target;

    public ResultCallback(Object context, int type) {
        this.kind = type;
        this.target = context;
    }

    @Override
    public final void b(Object result) {
        int type = kind;
        Object receiver = target;
        switch (type) {
            case 2: {
                CropImageActivity activity = (CropImageActivity) receiver;
                Boolean hasPermission = (Boolean) result;
                int unused = CropImageActivity.F;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullExpressionValue(hasPermission, "it");
                // A granted permission passes the activity's stored C to L; a refusal passes null
                // instead.
                if (hasPermission) {
                    activity.L(activity.C);
                    return;
                } else {
                    activity.L(null);
                    return;
                }
            }
            default: {
                EnhanceImageActivity activity = (EnhanceImageActivity) receiver;
                androidx.activity.result.a_2 activityResult = (androidx.activity.result.a_2) result;
                int unused = EnhanceImageActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Only a c of -1 is handled; other values return without any action.
                if (activityResult.c == -1) {
                    Intent data = activityResult.d;
                    String source = data != null ? data.getStringExtra("source") : null;
                    if (source != null) {
                        // Matches the source by hash first and confirms with equals, so a string
                        // whose hash collides but whose text differs falls through to the default
                        // click below.
                        int hash = source.hashCode();
                        if (hash != -519379633) {
                            if (hash == 266935945 && source.equals("select_enhance_download_popup")) {
                                activity.getViewModel().download();
                                return;
                            }
                        } else if (source.equals("image_enhance_more_face_detected")) {
                            EnhanceViewModel enhanceViewModel = activity.getViewModel();
                            enhanceViewModel.getClass();
                            // Builds an EnhanceJob for the view model and hands it to
                            // kotlinx.coroutines.h_2.g, then returns without clicking.
                            kotlinx.coroutines.h_2.g(pb0.i(enhanceViewModel), kotlinx.coroutines.r0_2.b, 0,
                                    new EnhanceJob(enhanceViewModel, 2, true, null), 2);
                            return;
                        }
                    }
                    // Reached for a missing intent, a missing source or any unrecognised source;
                    // clicks actionButton if both the binding and the button exist, and does
                    // nothing otherwise.
                    ActivityEnhanceImageBinding binding = activity.binding;
                    if (binding != null) {
                        View imageView = binding.actionButton;
                        if (imageView != null) {
                            imageView.performClick();
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void invoke(Object analyticsListener) {
        int type = kind;
        Object receiver = target;
        switch (type) {
            case 0: {
                PlaybackInfo playbackInfo = (PlaybackInfo) receiver;
                Player.Listener listener = (Player.Listener) analyticsListener;
                boolean playWhenReady = playbackInfo.playWhenReady;
                // Sends both the state and playWhenReady in one call, unlike the single-value
                // dispatch in AdCallback.
                listener.onStateChanged(playbackInfo.playbackState, playWhenReady);
                return;
            }
            default: {
                com.applovin.exoplayer2.a.b_2.a_2 eventTime = (com.applovin.exoplayer2.a.b_2.a_2) receiver;
                com.applovin.exoplayer2.a.a_2.p(eventTime, (com.applovin.exoplayer2.a.b_2) analyticsListener);
                return;
            }
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        CompletableCreate.Emitter emitter = (CompletableCreate.Emitter) ((CompletableEmitter) target);
        // Reports the error first and only then calls finish on the same emitter.
        emitter.onError(exception);
        emitter.finish();
    }
}
