/*
 * Wraps one object and implements six callback interfaces, each casting c to the type it expects,
 * so an instance serves only the role it was built for. invoke forwards an event record to a_2.q,
 * and onSuccess may start a messaging sync. then closes and deletes a temporary file, b reacts to
 * an activity result, and createProgressiveMediaExtractor builds an extractor from an l_2.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.h.s_2;
import com.applovin.exoplayer2.h.u_2;
import com.applovin.exoplayer2.l.p;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.File;

import files.TempFileResult;

import app.layout.binding.EditorBinding2;

import messages.SyncScheduler;

import ixvelio.app.remove.customview.BottomToolsView;
import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment;
import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment.ResultAction;

public final class z implements p.a_2, s_2.a_2, Continuation, OnSuccessListener, BottomToolsView.Listener, androidx.activity.result.b_2 {

    public final Object c;

    public z(Object target) {
        this.c = target;
    }

    @Override
    public final void invoke(Object listener) {
        a_2.q((b_2.a_2) this.c, (b_2) listener);
    }

    @Override
    public final void onSuccess(Object result) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.c;
        SyncScheduler scheduler = (SyncScheduler) result;
        com.google.firebase.messaging.a_2 shared = FirebaseMessaging.m;
        FirebaseMessaging.a_2 settings = firebaseMessaging.g;
        boolean enabled;
        synchronized (settings) {
            settings.a();
            Boolean override = settings.c;
            // The enabled flag comes from the override settings.c when it is set, otherwise from
            // settings.this$0.a.h(); both reads happen under the settings lock after settings.a().
            enabled = override != null ? override.booleanValue() : settings.this$0.a.h();
        }
        if (enabled && scheduler.queue.peek() != null) {
            boolean running;
            synchronized (scheduler) {
                running = scheduler.running;
            }
            // A sync is scheduled with zero delay only when it is enabled, the queue has a head
            // item and the scheduler is not already running.
            if (!running) {
                scheduler.scheduleSync(0L);
            }
        }
    }

    @Override
    public final Object then(Task task) {
        boolean succeeded;
        if (task.isSuccessful()) {
            TempFileResult result = (TempFileResult) task.getResult();
            result.close();
            File file = result.getFile();
            // Either outcome of delete leaves the result true; only a failed task yields false.
            if (file.delete()) {
                file.getPath();
            } else {
                file.getPath();
            }
            succeeded = true;
        } else {
            task.getException();
            succeeded = false;
        }
        return succeeded;
    }

    @Override
    public final void b(Object result) {
        RemoveBackgroundMainEditorFragment fragment = (RemoveBackgroundMainEditorFragment) this.c;
        androidx.activity.result.a_2 activityResult = (androidx.activity.result.a_2) result;
        // -1 is Activity.RESULT_OK; any other result code does nothing.
        if (activityResult.c == -1) {
            EditorBinding2 binding = fragment.binding;
            ResultAction action = new ResultAction(fragment);
            // Posting to the root view runs the action later on the UI thread rather than inside
            // this callback.
            binding.root.post(action);
        }
    }

    @Override
    public final s_2 createProgressiveMediaExtractor() {
        return u_2.a_2.b((l_2) this.c);
    }
}
