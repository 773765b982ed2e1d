/*
 * Adapts one held object to three callback interfaces, and each one casts the object to the type
 * it needs. The cursor mapper records a message-too-old drop for each row of a SqliteStore query.
 * The activity-result handler forwards a picked image to a BaseActivity view model. The listener
 * event pushes a presenter's service name to a player listener. The caller must pass an object
 * whose type matches the interface the adapter is used through, or the cast fails with a
 * ClassCastException.
 */
package app.callbacks;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import events.EventDrop;
import logging.Logger;
import media.common.Player;
import media.util.ListenerSet;
import kotlin.jvm.internal.Intrinsics;
import storage.SqliteStore;
import app.remove.base.BaseActivity;

public final /* synthetic */ class CallbackAdapter implements ListenerSet.Event, SqliteStore.CursorMapper, ActivityResultCallback {
    public final /* synthetic */ Object f$0;

    public /* synthetic */ CallbackAdapter(Object obj) {
        this.f$0 = obj;
    }

    @Override // storage.SqliteStore.CursorMapper
    public final Object apply(Object obj) {
        SqliteStore sqliteStore = (SqliteStore) this.f$0;
        Cursor cursor = (Cursor) obj;
        Logger logger = SqliteStore.logger;
        sqliteStore.getClass();
        // Each row passes column 0 as an int and column 1 as a string to recordDrop. An empty
        // cursor records nothing, and the method always returns null.
        while (cursor.moveToNext()) {
            int i = cursor.getInt(0);
            String string = cursor.getString(1);
            sqliteStore.recordDrop(i, EventDrop.Reason.MESSAGE_TOO_OLD, string);
        }
        return null;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        BaseActivity baseActivity = (BaseActivity) this.f$0;
        ActivityResult res = (ActivityResult) obj;
        int NO_FLAGS = BaseActivity.NO_FLAGS;
        Intrinsics.checkNotNullParameter(baseActivity, "this$0");
        Intrinsics.checkNotNullParameter(res, "result");
        // -1 is Activity.RESULT_OK. Any other code goes to onPickCancelled, and an OK result with
        // no data or no URI does nothing.
        if (res.getResultCode() == -1) {
            Intent intent = res.getData();
            if (intent != null) {
                Uri uri = intent.getData();
                if (uri != null) {
                    baseActivity.getViewModel().onImagePicked(uri);
                }
            }
        } else {
            baseActivity.getViewModel().onPickCancelled();
        }
    }

    @Override // media.util.ListenerSet.Event
    public final void invoke(Object obj) {
        PopupHelper.Presenter presenter = (PopupHelper.Presenter) this.f$0;
        ((Player.Listener) obj).setServiceName(presenter.outer.serviceName);
    }
}
