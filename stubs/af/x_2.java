// Firebase stand-in: Cloud Messaging's proxy-notification setup; it records that the setup ran (preference proxy_notification_initialized) and completes the task.
package af;

import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class x_2 implements Runnable {
    private final Context context;
    private final boolean delegationEnabled;
    private final TaskCompletionSource<Void> completion;

    public x_2(Context context, boolean delegationEnabled, TaskCompletionSource<Void> completion) {
        this.context = context;
        this.delegationEnabled = delegationEnabled;
        this.completion = completion;
    }

    @Override
    public void run() {
        // This stub only writes preferences; the real Firebase setup also sets or clears the
        // notification delegate.
        context.getSharedPreferences("com.google.firebase.messaging", 0).edit()
                .putBoolean("proxy_notification_initialized", true)
                .putBoolean("proxy_notification_delegation_enabled", delegationEnabled)
                .apply();
        completion.trySetResult(null);
    }
}
