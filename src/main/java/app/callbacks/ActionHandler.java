/*
 * Adapts one target object to several callback interfaces. The constructor stores the target and a
 * kind code, and each interface method casts the target to the type that method expects, so a
 * handler works only for the methods that match what it was built with. The kind code picks a
 * branch only in b and invoke, and every other method ignores it. The paths it serves include
 * wiring crash-analytics listeners to a connector, recording dropped events from a cursor,
 * handling image-picker results, forwarding player events to listeners, publishing bytes to a
 * transport and looking up a seek position.
 */
package app.callbacks;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;

import seeking.StreamMetadata;
import com.google.android.gms.internal.ads.lf0;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import analyticsconnector.AnalyticsConnector;
import analyticsevents.BlockingEventLogger;
import analyticsevents.BreadcrumbSource;
import app.remove.base.BaseActivity;
import breadcrumbs.BreadcrumbHandler;
import collections.CollectionUtils;
import crashanalytics.AnalyticsDeferredProxy;
import crashanalytics.CrashAnalyticsListener;
import deferred.Deferred;
import deferred.Provider;
import eventlog.ConnectorEventLogger;
import eventstore.EventStore;
import com.google.android.exoplayer2.DeviceInfo;
import mediacommon.Player;
import mediautil.ListenerSet;
import messaging.MetricsLogger;
import pickeritems.EmptyItem;
import pickeritems.EmptyItemModel;
import transport.Priority;
import transport.Transport;
import transport.TransportEvent;
import events.EventDrop;
import transportruntime.TransportImpl;
import kotlin.Pair;

import ixvelio.app.remove.data.PhotoBackground;
import ixvelio.app.remove.screen.picker.ImagePickerController;
import ixvelio.app.remove.screen.removebg.editbackground.BackgroundCategory;
import ixvelio.app.remove.screen.removebg.editbackground.EditBackgroundFragment;
import ixvelio.app.remove.screen.removebg.editbackground.EditBackgroundUiModel;
import ixvelio.app.remove.screen.removebg.editbackground.EditBackgroundViewModel;

public final class ActionHandler implements ListenerSet.Event, com.applovin.exoplayer2.e.a_2.d_2, EventStore.Function,
        Deferred.Handler, MetricsLogger.EngagementLogger, SuccessContinuation, androidx.activity.result.b_2,
        com.airbnb.epoxy.k0_2 {
    /**
     * Receives every callback; its runtime type must match the cast in whichever method is called,
     * or that method throws ClassCastException.
     */
    public final Object target;
    /**
     * Branch selector read only by b (7 versus any other value) and invoke (0 versus any other
     * value).
     */
    public final int kind;

    public ActionHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void handle(Provider p) {
        // Takes the connector from the provider and registers a crash listener with it; if
        // registration succeeds, the same breadcrumb source and blocking logger go to both the
        // listener and the target proxy, so both use the same instances.
        AnalyticsDeferredProxy proxy = (AnalyticsDeferredProxy) target;
        AnalyticsConnector connector = (AnalyticsConnector) p.get();
        ConnectorEventLogger eventLogger = new ConnectorEventLogger(connector);
        CrashAnalyticsListener listener = new CrashAnalyticsListener();
        AnalyticsConnector.Handle handle = connector.registerListener("clx", listener);
        // fall back to the "crash" origin when "clx" could not be registered
        if ((handle == null ? connector.registerListener("crash", listener) : handle) != null) {
            // Reached only when one of the two registrations returned a handle; if both return
            // null, the proxy and the listener keep what they had.
            BreadcrumbSource breadcrumbSource = new BreadcrumbSource();
            BlockingEventLogger blockingLogger = new BlockingEventLogger(eventLogger, TimeUnit.MILLISECONDS);
            // The four assignments happen under the proxy's monitor, so code that synchronizes on
            // the same proxy sees the source and logger change together.
            synchronized (proxy) {
                // Each handler is assigned to the same field in turn, so after the loop the source
                // holds the last one iterated; with no handlers that field is not assigned here.
                Iterator iterator = proxy.breadcrumbHandlers.iterator();
                while (iterator.hasNext()) {
                    breadcrumbSource.breadcrumbHandler = (BreadcrumbHandler) iterator.next();
                }
                listener.breadcrumbSource = breadcrumbSource;
                listener.eventLogger = blockingLogger;
                proxy.breadcrumbSource = breadcrumbSource;
                proxy.eventLogger = blockingLogger;
            }
        }
    }

    @Override
    public final Object apply(Object o) {
        // Treats each cursor row as a dropped event, with column 0 read as an int and column 1 as
        // a string, and records it with the max-retries reason; an empty cursor records nothing,
        // and the return value is always null.
        EventStore store = (EventStore) target;
        Cursor c = (Cursor) o;
        while (c.moveToNext()) {
            int i = c.getInt(0);
            String s = c.getString(1);
            store.recordDroppedEvent(i, EventDrop.Reason.MAX_RETRIES_REACHED, s);
        }
        return null;
    }

    @Override
    public final void b(Object o) {
        switch (this.kind) {
            // Kind 7 handles an image picked for the activity, reading the sample flag and the
            // selected Uri from the returned Intent.
            case 7: {
                BaseActivity activity = (BaseActivity) target;
                androidx.activity.result.a_2 result = (androidx.activity.result.a_2) o;
                // Any c other than -1 is treated as a cancelled pick.
                if (result.c == -1) {
                    Intent intent = result.d;
                    // A null Intent leaves isSampleImage unchanged; a null Intent or data Uri
                    // means neither onImageSelected nor onPickCancelled is called.
                    if (intent != null) {
                        activity.isSampleImage = intent.getBooleanExtra("ARG_IS_SAMPLE_IMAGE", false);
                    }
                    if (intent != null) {
                        Uri data = intent.getData();
                        if (data != null) {
                            activity.getViewModel().onImageSelected(data);
                        }
                    }
                } else {
                    activity.getViewModel().onPickCancelled();
                }
                return;
            }
            default: {
                // Any other kind adds a picked photo as a custom background in the edit-background
                // screen.
                EditBackgroundFragment fragment = (EditBackgroundFragment) target;
                androidx.activity.result.a_2 result = (androidx.activity.result.a_2) o;
                if (result.c == -1) {
                    Intent intent = result.d;
                    if (intent != null) {
                        Uri data = intent.getData();
                        if (data != null) {
                            EditBackgroundViewModel viewModel = fragment.getViewModel();
                            kotlinx.coroutines.flow.MutableStateFlow state = viewModel.state;
                            List<BackgroundCategory> categories = ((EditBackgroundUiModel) state.getValue()).backgroundTypes;
                            if (categories != null) {
                                // The selected tab must be a valid index into categories or get
                                // throws; if that tab is not an image category, nothing is added,
                                // but the upload is still logged as succeeded.
                                int selectedTabIndex = ((EditBackgroundUiModel) state.getValue()).selectedTabIndex;
                                Object obj = categories.get(selectedTabIndex);
                                BackgroundCategory.ImageBackgroundCategory imageBackgroundCategory = obj instanceof BackgroundCategory.ImageBackgroundCategory ? (BackgroundCategory.ImageBackgroundCategory) obj : null;
                                if (imageBackgroundCategory != null) {
                                    // Builds a new category instead of changing the old one: the
                                    // photo is appended to a copy of the backgrounds, wrapped in a
                                    // category with the same name and id, and placed in a copy of
                                    // the category list at the selected tab. A tab holding 3
                                    // backgrounds ends up with 4, with the photo last.
                                    ArrayList backgrounds = CollectionUtils.toMutableList((Collection) imageBackgroundCategory.backgrounds);
                                    String str = imageBackgroundCategory.name;
                                    String uri = data.toString();
                                    String uri2 = data.toString();
                                    backgrounds.add(new PhotoBackground(str, "", uri, uri2, true));
                                    List updatedBackgrounds = CollectionUtils.toList(backgrounds);
                                    String name = imageBackgroundCategory.name;
                                    BackgroundCategory.ImageBackgroundCategory imageBackgroundCategory2 = new BackgroundCategory.ImageBackgroundCategory(name, updatedBackgrounds, imageBackgroundCategory.id);
                                    ArrayList updatedCategories = CollectionUtils.toMutableList((Collection) categories);
                                    updatedCategories.set(selectedTabIndex, imageBackgroundCategory2);
                                    Object value;
                                    // retry until the state update wins the compare-and-set
                                    do {
                                        // Each attempt copies the freshly read state, swapping in
                                        // the category list built above and a pair of the new
                                        // category and the photo's Uri string.
                                        value = state.getValue();
                                    } while (!state.compareAndSet(value, EditBackgroundUiModel.copy((EditBackgroundUiModel) value, null, updatedCategories, 0, new Pair<>(imageBackgroundCategory2, data.toString()), 0.0f, 0.0f, null, null, false, null, 1013)));
                                    // History is pushed only after the compare-and-set succeeds,
                                    // so the new categories are already in state when it runs.
                                    viewModel.pushHistory();
                                }
                            }
                        }
                    }
                    // Success is logged whenever c is -1, even when no Uri came back or no
                    // background was added.
                    new lf0(androidx.activity.o_2.f(new Pair<>("upload_status", "succeeded")), "REMOVEBG_EDITBG_UPLOAD_STATUS").j();
                } else {
                    // Every other c value is logged as a failed upload.
                    new lf0(androidx.activity.o_2.f(new Pair<>("upload_status", "failed")), "REMOVEBG_EDITBG_UPLOAD_STATUS").j();
                }
                return;
            }
        }
    }

    @Override
    public final void c(com.airbnb.epoxy.t_2 model, Object o, View view, int pos) {
        // Passes an empty-item click, with its model, holder, view and position, to the
        // controller's static handler.
        ImagePickerController.onEmptyClick((ImagePickerController) target, (EmptyItemModel) model, (EmptyItem.Holder) o, view, pos);
    }

    public final void publish(byte[] p) {
        // Wraps the bytes in an event at default priority; the target must be a TransportImpl,
        // because schedule is called on that type.
        Transport transport = (Transport) target;
        TransportEvent event = new TransportEvent<>(p, Priority.DEFAULT);
        ((TransportImpl) transport).schedule(event, new com.applovin.exoplayer2.l.b0_2());
    }

    @Override
    public final void invoke(Object o) {
        switch (this.kind) {
            case 0:
                // Kind 0 sends the target playback info's current error to each listener; any
                // other kind sends the target device info.
                PlaybackInfo playbackInfo = (PlaybackInfo) target;
                ((Player.Listener) o).onPlayerErrorChanged(playbackInfo.playbackError);
                return;
            default:
                DeviceInfo deviceInfo = (DeviceInfo) target;
                ((Player.Listener) o).onDeviceInfoChanged(deviceInfo);
        }
    }

    @Override
    public final Task then(Object p) {
        // Ignores the argument and returns an already completed task holding the target fetch
        // response, so chained steps go on with that response.
        com.google.firebase.remoteconfig.internal.b_2.a_2 fetchResponse = (com.google.firebase.remoteconfig.internal.b_2.a_2) target;
        return Tasks.forResult(fetchResponse);
    }

    @Override
    public final long timeUsToTargetTime(long timeUs) {
        // The target time here is the sample number the target metadata gives for timeUs.
        return ((StreamMetadata) target).getSampleNumber(timeUs);
    }
}
