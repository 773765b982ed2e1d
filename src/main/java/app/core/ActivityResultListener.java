/*
 * Routes several callbacks through one object, with kind chosen at construction. As a Task
 * continuation it copies a finished task's result or exception into the TaskCompletionSource held
 * in target. As an activity-result callback it dispatches on kind to the remove-object screen, the
 * editor screen or the image picker. Each path casts target without checking, so its type must
 * match the role the object is used in. As a listener-group event it only type-checks the
 * listener.
 */
package app.core;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;
import quality.ImageQuality;
import app.tasks.TaskExecutors;

import com.google.android.gms.internal.ads.r60;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.ExecutorService;

import media.util.ListenerGroup;

import ixvelio.app.remove.screen.editor.RemoveObjectActivity;
import ixvelio.app.remove.screen.photoeditor.EditorActivity;
import ixvelio.app.remove.screen.picker.ImagePickerActivity;

public final class ActivityResultListener implements ListenerGroup.Event, Continuation, androidx.activity.result.b_2 {
    /**
     * Used only by b: 2 selects the remove-object screen, 3 the editor, and any other value the
     * image picker.
     */
    public final int kind;
    /**
     * Cast differently per use: a TaskCompletionSource in then, or the activity that kind names in
     * b.
     */
    public final Object target;

    public ActivityResultListener(Object target, int index) {
        this.kind = index;
        this.target = target;
    }

    /**
     * Casts the listener and calls getClass, so a null listener throws NullPointerException and a
     * non-PlayerListener throws ClassCastException; nothing else happens.
     */
    @Override
    public final void invoke(Object obj) {
        ((PlayerListener) obj).getClass();
    }

    @Override
    public final Object then(Task task) {
        // A successful task sets the result, and a failed task with an exception sets that
        // exception. A task with neither, such as a canceled one, leaves the source untouched. The
        // trySet calls return false instead of throwing when the source was already completed
        // elsewhere.
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
        ExecutorService executorService = TaskExecutors.executor;
        if (task.isSuccessful()) {
            taskCompletionSource.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            taskCompletionSource.trySetException(task.getException());
        }
        // Chained continuations therefore receive a null result.
        return null;
    }

    @Override
    public final void b(Object obj) {
        // Set only in the picker branch, once a non-empty service name is found.
        boolean z = false;
        switch (kind) {
            case 2:
                RemoveObjectActivity removeObjectActivity = (RemoveObjectActivity) target;
                androidx.activity.result.a_2 removeResult = (androidx.activity.result.a_2) obj;
                int index = RemoveObjectActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(removeObjectActivity, "this$0");
                // Acts only when c is -1, the value of Activity.RESULT_OK; any other value returns
                // without changing quality.
                if (removeResult.c == -1) {
                    removeObjectActivity.getViewModel().selectQuality(ImageQuality.BEST, true);
                }
                return;

            case 3:
                EditorActivity editorActivity = (EditorActivity) target;
                androidx.activity.result.a_2 editorResult = (androidx.activity.result.a_2) obj;
                int ordinal = EditorActivity.DEFAULT_ORDINAL;
                Intrinsics.checkNotNullParameter(editorActivity, "this$0");
                if (editorResult.c == -1) {
                    // Saving happens only for -1; any other value returns without touching the
                    // gallery.
                    editorActivity.saveImageToGallery();
                    return;
                }
                return;

            default:
                ImagePickerActivity imagePickerActivity = (ImagePickerActivity) target;
                androidx.activity.result.a_2 pickerResult = (androidx.activity.result.a_2) obj;
                int value = ImagePickerActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(imagePickerActivity, "this$0");
                // On -1, a true extra_close boolean finishes the picker at once and takes priority
                // over any service name. With no intent, null is passed to r60.n.
                if (pickerResult.c == -1) {
                    Intent intent = pickerResult.d;
                    if (r60.n(intent != null ? Boolean.valueOf(intent.getBooleanExtra("extra_close", false)) : null)) {
                        imagePickerActivity.finish();
                        return;
                    }
                    String stringExtra = intent != null ? intent.getStringExtra("EXTRA_NEW_SERVICE") : null;
                    // A null or empty EXTRA_NEW_SERVICE leaves z false and the picker stays open.
                    // A name such as "blur" opens that service and then finishes the picker.
                    if (stringExtra != null && stringExtra.length() != 0) {
                        z = true;
                    }
                    if (z) {
                        imagePickerActivity.openService(stringExtra);
                        imagePickerActivity.finish();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
