/*
 * Adapts one held object to several callback interfaces, and the held object's type depends on
 * which interface is used. The cursor mapper groups query rows into a map of sets keyed by a long.
 * The activity-result handler records whether a sample image was chosen and forwards the picked
 * URI to a BaseActivity view model. The click listener passes Epoxy photo clicks to a
 * BackgroundSelectionController. The listener event either sends track groups to a Player.Listener
 * or calls a_2.c0, as the int given at construction selects. Only invoke reads that int.
 */
package app.callbacks;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.applovin.exoplayer2.l.p;
import logging.Logger;
import media.common.Player;
import media.common.TrackGroups;
import media.util.ListenerSet;
import kotlin.jvm.internal.Intrinsics;
import ixvelio.app.remove.screen.removebg.editbackground.BackgroundSelectionController;
import ixvelio.app.remove.screen.removebg.editbackground.PhotoItemView;
import ixvelio.app.remove.screen.removebg.editbackground.PhotoItemViewModel;
import storage.SqliteStore;
import app.remove.base.BaseActivity;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final /* synthetic */ class MultiCallbackAdapter implements ListenerSet.Event, p.a_2, SqliteStore.CursorMapper, ActivityResultCallback, OnModelClickListener {
    public final /* synthetic */ int switching_field;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ MultiCallbackAdapter(Object obj, int i) {
        this.switching_field = i;
        this.f$0 = obj;
    }

    @Override // storage.SqliteStore.CursorMapper
    public final Object apply(Object obj) {
        Map map = (Map) this.f$0;
        Cursor cursor = (Cursor) obj;
        Logger logger = SqliteStore.logger;
        // Each row adds a StoredRow built from columns 1 and 2 to the set for the long in column
        // 0. For example, rows (5,a,b), (5,c,d) and (7,e,f) leave key 5 with two rows and key 7
        // with one. The key is boxed to a Long, so the map must be keyed by Long for get and put
        // to agree.
        while (cursor.moveToNext()) {
            long j = cursor.getLong(0);
            Set set = (Set) map.get(j);
            if (set == null) {
                set = new HashSet();
                map.put(j, set);
            }
            set.add(new SqliteStore.StoredRow(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        BaseActivity baseActivity = (BaseActivity) this.f$0;
        ActivityResult activityResult = (ActivityResult) obj;
        int NO_FLAGS = BaseActivity.NO_FLAGS;
        Intrinsics.checkNotNullParameter(baseActivity, "this$0");
        Intrinsics.checkNotNullParameter(activityResult, "result");
        if (activityResult.getResultCode() == -1) {
            Intent intent = activityResult.getData();
            if (intent != null) {
                // The sample flag is written before the URI is forwarded, so it is already set
                // when onImageSelected runs. A result with no data leaves the flag unchanged.
                baseActivity.isSampleImage = intent.getBooleanExtra("ARG_IS_SAMPLE_IMAGE", false);
            }
            if (intent != null) {
                Uri uri = intent.getData();
                if (uri != null) {
                    baseActivity.getViewModel().onImageSelected(uri);
                }
            }
        } else {
            baseActivity.getViewModel().onPickCancelled();
        }
    }

    @Override // com.airbnb.epoxy.OnModelClickListener
    public final void onClick(EpoxyModel epoxyModel, Object obj, View view, int i) {
        BackgroundSelectionController.onPhotoItemClick((BackgroundSelectionController) this.f$0, (PhotoItemViewModel) epoxyModel, (PhotoItemView) obj, view, i);
    }

    @Override // media.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // 0 treats the held object as TrackGroups; every other value passes it, with the listener,
        // to a_2.c0.
        switch (this.switching_field) {
            case 0:
                ((Player.Listener) obj).onTracksUpdated((TrackGroups) this.f$0);
                return;
            default:
                com.applovin.exoplayer2.a.a_2.c0((com.applovin.exoplayer2.a.b_2.a_2) this.f$0,
                        (com.applovin.exoplayer2.a.b_2) obj);
                return;
        }
    }
}
