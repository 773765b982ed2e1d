/*
 * Implements several single-method callbacks around one untyped target that each method casts to
 * its own expected type: reloading restyle data after an activity result, handling a service tile
 * click in a save dialog, forwarding an event to a static helper, running a stored action, and
 * mapping microseconds to a sample index.
 */
package app.callbacks;

import android.view.View;

import com.applovin.exoplayer2.l.p;
import com.google.android.gms.internal.ads.lf0;

import app.dialog.SaveFinishDialogFragment;
import extractors.SeekHelper;
import kotlin.jvm.functions.Function1;
import model.HomeToolItem;
import providers.Providers;
import kotlin.jvm.internal.Intrinsics;
import scheduling.StoreAction;
import seeking.BinarySearchSeeker;
import seeking.StreamMetadata;
import epoxymodels.ServiceView;
import epoxymodels.ServiceViewModel_;
import ixvelio.app.remove.screen.restyle.RestyleActivity;
import sync.SynchronizationGuard;
import kotlin.Pair;
import util.MathUtil;

public final class RestyleCallback implements Providers.Source, SeekHelper.Converter, BinarySearchSeeker.SeekTimestampConverter, p.a_2, SynchronizationGuard.CriticalSection, com.airbnb.epoxy.k0_2, androidx.activity.result.b_2 {
    public final Object target;

    public RestyleCallback(Object context) {
        this.target = context;
    }

    @Override
    public final void b(Object result) {
        RestyleActivity activity = (RestyleActivity) target;
        androidx.activity.result.a_2 activityResult = (androidx.activity.result.a_2) result;
        int unused = RestyleActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Reloads only when c is -1; any other value leaves the view model untouched.
        if (activityResult.c == -1) {
            activity.getViewModel().loadInitialData();
        }
    }

    @Override
    public final void c(com.airbnb.epoxy.t_2 model, Object obj, View view, int position) {
        SaveFinishDialogFragment dialogFragment = (SaveFinishDialogFragment) target;
        ServiceViewModel_ popupItem = (ServiceViewModel_) model;
        ServiceView holder = (ServiceView) obj;
        int unused = SaveFinishDialogFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
        HomeToolItem toolItem = popupItem.item;
        Function1 callback = dialogFragment.onTierSelected;
        if (callback != null) {
            callback.invoke(toolItem.service);
        }
        // The click is logged with the service name whether or not onTierSelected was set; a null
        // service name throws here before the log entry is built.
        String serviceName = popupItem.item.service;
        Intrinsics.checkNotNullParameter(serviceName, "service");
        new lf0(androidx.activity.o_2.f(new Pair<>("service_name", serviceName)), "SELECTOR_CLICK_SERVICE").j();
    }

    @Override
    public final void invoke(Object analyticsListener) {
        com.applovin.exoplayer2.a.a_2.m((com.applovin.exoplayer2.a.b_2.a_2) target, (com.applovin.exoplayer2.a.b_2) analyticsListener);
    }

    @Override
    public final Object execute() {
        return ((StoreAction) target).perform();
    }

    @Override
    public final long timeUsToTargetTime(long timeUs) {
        StreamMetadata metadata = (StreamMetadata) target;
        long sampleRate = metadata.sampleRate;
        // Multiplies before dividing to keep precision, then clamps to the last valid sample, e.g.
        // sampleRate 44100 and timeUs 2,000,000 give 88200, which becomes 49999 if totalSamples is
        // 50000; negative results clamp to 0.
        return MathUtil.constrain((sampleRate * timeUs) / 1000000, 0L, metadata.totalSamples - 1);
    }
}
