/*
 * Runs one of three jobs chosen by mode, and casts the target to match. Mode 0 starts a
 * ControlsLayoutManager's animator, and mode 1 hands the target to a static method on its own
 * type. Any other mode is a FirebaseMessaging notification delegation step. That step returns
 * early when its preferences flag is set, reads the delegation setting from the manifest, and on
 * API 29 and above runs af.x_2 with a TaskCompletionSource.
 */
package app.remove.listener;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

public final class DeferredTaskRunnable implements Runnable{
    public final int mode;
    public final Object target;
    public DeferredTaskRunnable(Object target, int mode){
        this.mode = mode;
        this.target = target;
    }
    @Override
    public final void run() {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                ((ControlsLayoutManager) target).animator.start();
                return;
            case 1:
                com.applovin.exoplayer2.a.a_2.b0((com.applovin.exoplayer2.a.a_2) target);
                return;
            default:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) target;
                Context context = firebaseMessaging.d;
                Context applicationContext = context.getApplicationContext();
                // Falls back to the given context when getApplicationContext() returns null, so
                // the preferences can still be read.
                SharedPreferences sharedPreferences = (applicationContext == null ? context : applicationContext)
                        .getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
                // Once proxy_notification_initialized is true, this branch does nothing at all.
                if (sharedPreferences.getBoolean("proxy_notification_initialized", false)) {
                    return;
                }
                // Delegation is on unless the manifest meta-data turns it off.
                boolean delegationEnabled = true;
                try {
                    Context appContext = context.getApplicationContext();
                    PackageManager packageManager = appContext.getPackageManager();
                    if (packageManager != null) {
                        // The flag 128 is PackageManager.GET_META_DATA; without it metaData would
                        // be null and the default of true would stand.
                        ApplicationInfo applicationInfo = packageManager.getApplicationInfo(appContext.getPackageName(), 128);
                        if (applicationInfo != null) {
                            BaseBundle metaData = applicationInfo.metaData;
                            if (metaData != null
                                    && metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                                // The key is read only when present, because getBoolean returns
                                // false for a missing key and would turn delegation off.
                                delegationEnabled = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                            }
                        }
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    // An unknown package name keeps delegation at its default of true.
                    delegationEnabled = true;
                }
                // Below API 29 no setup runs; a completed task is created and not used.
                if (!(Build.VERSION.SDK_INT >= 29)) {
                    Tasks.forResult(null);
                    return;
                } else {
                    TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                    // run() is called directly, so the setup executes on the current thread before
                    // this method returns.
                    new af.x_2(context, delegationEnabled, taskCompletionSource).run();
                    taskCompletionSource.getTask();
                    return;
                }
        }
    }
}
