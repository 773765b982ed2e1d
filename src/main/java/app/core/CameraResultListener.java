/*
 * Serves two main roles through one stored object. As a Task continuation it counts down a
 * CountDownLatch once the task finishes. As the picker's camera result callback it hands the
 * captured file to the ImagePickerActivity and clears the app-open ad block. The object must be a
 * latch in the first role and the activity in the second. As a listener-group event it only
 * type-checks the listener.
 */
package app.core;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;
import app.tasks.TaskExecutors;

import com.google.android.gms.internal.ads.lf0;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import media.events.EventQueue;
import media.util.ListenerGroup;

import ixvelio.app.remove.repository.AdsService;
import ixvelio.app.remove.screen.picker.ImagePickerActivity;

public final class CameraResultListener implements ListenerGroup.Event, EventQueue.Listener, Continuation, androidx.activity.result.b_2 {
    public final Object activity;

    public CameraResultListener(Object activity) {
        this.activity = activity;
    }

    @Override
    public final Object then(Task task) {
        CountDownLatch countDownLatch = (CountDownLatch) activity;
        ExecutorService executorService = TaskExecutors.executor;
        // Counts down whether the task succeeded or failed, so a thread waiting on the latch is
        // released either way.
        countDownLatch.countDown();
        return null;
    }

    @Override
    public final void b(Object obj) {
        ImagePickerActivity imagePickerActivity = (ImagePickerActivity) this.activity;
        androidx.activity.result.a_2 result = (androidx.activity.result.a_2) obj;
        Intrinsics.checkNotNullParameter(imagePickerActivity, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");
        if (result.c == -1) {
            File file = imagePickerActivity.getViewModel().file;
            if (file != null) {
                Uri fromFile = Uri.fromFile(file);
                Intrinsics.checkNotNullExpressionValue(fromFile, "fromFile(this)");
                imagePickerActivity.onImageSelected(false, fromFile);
                new lf0("IMAGE_PICKER_CAMERA").j();
            }
        }
        // Reached on every normal return, including a non -1 result or a missing file, so
        // appOpenBlocked is cleared whenever the camera returns.
        AdsService.instance.getClass();
        AdsService.appOpenBlocked = false;
    }

    @Override
    public final void invoke(Object obj) {
        ((PlayerListener) obj).getClass();
    }
}
