/*
 * Runnable that holds two objects and an int tag chosen at construction. On run, it casts the
 * objects to the types the tag selects and performs one action: delivering a PlayerMessage to its
 * target, forwarding an error or an audio-disabled event to a listener, recording a button event,
 * finishing a scheduled job, handling an intent, or adding a registry entry built from a request.
 * Tags 0 to 6 pick their own branch, and any other value falls to the registry branch. The caller
 * must pair each tag with matching object types, or run fails with a ClassCastException.
 */
package app.callbacks;

import android.app.job.JobParameters;
import android.content.Intent;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import java.util.HashSet;
import entries.Entry;
import intents.IntentHandler;
import logs.LogTag;
import media.decoding.AudioDecoderHelper;
import media.errors.ErrorHelper;
import mediautil.Log;
import com.google.android.exoplayer2.util.Util;
import queue.WorkQueue;
import registry.Registry;
import requests.Request;
import kotlin.jvm.internal.Intrinsics;
import tracking.ButtonEventTracker;

public final /* synthetic */ class MessageTask implements Runnable {
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ int switching_field;
    public final /* synthetic */ Object f$1;

    public /* synthetic */ MessageTask(Object obj, int i, Object second) {
        this.switching_field = i;
        this.f$0 = obj;
        this.f$1 = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.switching_field;
        Object second = this.f$1;
        Object first = this.f$0;
        switch (i) {
            case 0:
                PopupHelper playerImpl = (PopupHelper) first;
                PlayerMessage playerMessage = (PlayerMessage) second;
                playerImpl.getClass();
                try {
                    synchronized (playerMessage) {
                    }
                    try {
                        // The message is marked handled both after a normal return and in the
                        // catch below when the target throws, so the handled flag is set whatever
                        // the outcome before any throwable propagates.
                        playerMessage.target.handleMessage(playerMessage.type, playerMessage.payload);
                        playerMessage.markHandled(true);
                        return;
                    } catch (Throwable th) {
                        playerMessage.markHandled(true);
                        throw th;
                    }
                } catch (ExoPlaybackException e) {
                    Log.e("Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
            case 1:
                ErrorHelper.ErrorForwarder errorForwarder = (ErrorHelper.ErrorForwarder) first;
                Exception exc = (Exception) second;
                errorForwarder.getClass();
                int errorSdkInt = Util.SDK_INT;
                errorForwarder.listener.onError(exc);
                return;
            case 2:
                AudioDecoderHelper.EventForwarder eventForwarder = (AudioDecoderHelper.EventForwarder) first;
                DecoderCounters decoderCounters = (DecoderCounters) second;
                eventForwarder.getClass();
                int decoderSdkInt = Util.SDK_INT;
                eventForwarder.listener.onAudioDisabled(decoderCounters);
                return;
            case 3:
                String str = (String) first;
                String buttonText = (String) second;
                // Both strings are checked first, so a null event or a null button text fails
                // before anything is recorded.
                Intrinsics.checkNotNullParameter(str, "$queriedEvent");
                Intrinsics.checkNotNullParameter(buttonText, "$buttonText");
                HashSet hashSet = ButtonEventTracker.trackedEvents;
                ButtonEventTracker.Recorder.record(str, buttonText, new float[0]);
                return;
            case 4:
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) first;
                int serviceValue = JobInfoSchedulerService.c;
                // Passing false to jobFinished tells the job scheduler that the finished job does
                // not need to be rescheduled.
                jobInfoSchedulerService.jobFinished((JobParameters) second, false);
                return;
            case 5:
                WorkQueue.Holder holder = (WorkQueue.Holder) first;
                holder.getClass();
                // Always ends with a NullPointerException.
                throw null;
            case 6:
                IntentHandler intentHandler = (IntentHandler) first;
                Intent intent = (Intent) second;
                intentHandler.getClass();
                IntentHandler.handleIntent(intent);
                return;
            default:
                Registry registry = (Registry) first;
                Request request = (Request) second;
                LogTag logTag = Registry.logTag;
                // createEntry may return null; in that case the request leaves the entries
                // collection unchanged.
                Entry createEntry = registry.createEntry(request);
                if (createEntry != null) {
                    registry.entries.add(createEntry);
                    return;
                }
                return;
        }
    }
}
