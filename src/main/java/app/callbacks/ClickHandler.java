/*
 * Adapts one stored target to activity-result, item-click, boolean-toggle and player-listener
 * callbacks, and each branch casts the target to the type it needs. The kind code picks the branch
 * in b (3 versus other), c (4 versus other) and invoke (0 versus other), while e ignores it.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.internal.ads.ob0;

import app.remove.base.BaseActivity;
import instrument.InstrumentReport;
import mediacommon.Player;
import mediautil.ListenerSet;
import pickeritems.CameraItem;
import pickeritems.CameraItemModel;

import ixvelio.app.remove.screen.picker.ImagePickerController;
import ixvelio.app.remove.screen.removebg.editbackground.EditBackgroundFragment;
import ixvelio.app.remove.screen.skywizard.SkyBackgroundSelectionController;
import ixvelio.app.remove.screen.skywizard.SkyBackgroundItemView;
import ixvelio.app.remove.screen.skywizard.SkyBackgroundItemViewModel;

public final class ClickHandler implements ListenerSet.Event, com.facebook.internal.e_2.a_2, androidx.activity.result.b_2,
        com.airbnb.epoxy.k0_2 {
    public final Object target;
    public final int kind;

    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void b(Object o) {
        switch (this.kind) {
            // Kind 3 follows the same picked-image handling as ActionHandler kind 7 but calls
            // replaceImage instead of onImageSelected.
            case 3: {
                BaseActivity activity = (BaseActivity) target;
                androidx.activity.result.a_2 result = (androidx.activity.result.a_2) o;
                if (result.c == -1) {
                    Intent intent = result.d;
                    if (intent != null) {
                        activity.isSampleImage = intent.getBooleanExtra("ARG_IS_SAMPLE_IMAGE", false);
                    }
                    // On the c of -1 path, a null Intent or data Uri calls neither replaceImage
                    // nor onPickCancelled.
                    if (intent != null) {
                        Uri data = intent.getData();
                        if (data != null) {
                            activity.getViewModel().replaceImage(data);
                        }
                    }
                } else {
                    activity.getViewModel().onPickCancelled();
                }
                return;
            }
            default: {
                EditBackgroundFragment fragment = (EditBackgroundFragment) target;
                androidx.activity.result.a_2 result = (androidx.activity.result.a_2) o;
                // Only c equal to -1 reaches the view model; any other result is ignored and is
                // not treated as a cancellation.
                if (result.c == -1) {
                    fragment.getViewModel().handleResultOk();
                }
                return;
            }
        }
    }

    @Override
    public final void c(com.airbnb.epoxy.t_2 model, Object o, View view, int pos) {
        switch (this.kind) {
            // Kind 4 sends a camera-item click to the picker controller; any other kind sends the
            // click to the sky background selection handler.
            case 4:
                ImagePickerController.onCameraClick((ImagePickerController) target, (CameraItemModel) model, (CameraItem.Holder) o, view, pos);
                return;
            default:
                SkyBackgroundSelectionController.onPrimeClick((SkyBackgroundSelectionController) target,
                        (SkyBackgroundItemViewModel) model, (SkyBackgroundItemView) o, view, pos);
                return;
        }
    }

    @Override
    public final void e(boolean enabled) {
        // The target is a file name. When enabled, a report is parsed from it and, if both type
        // and timestamp are set, passed with its own file name to ob0.k. A false argument does
        // nothing, and any exception, including one from parsing, is swallowed.
        String fileName = (String) target;
        if (enabled) {
            try {
                InstrumentReport report = new InstrumentReport(fileName);
                // only complete reports are written back
                if ((report.type != null && report.timestamp != null ? 1 : 0) != 0) {
                    ob0.k(report.fileName, report.toString());
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public final void invoke(Object o) {
        switch (this.kind) {
            case 0:
                // Kind 0 passes the tracks of the target's track selector result to each listener.
                PlaybackInfo playbackInfo = (PlaybackInfo) target;
                ((Player.Listener) o).onTracksChanged(playbackInfo.trackSelectorResult.tracks);
                return;
            default:
                // nothing to notify for this listener
                return;
        }
    }
}
