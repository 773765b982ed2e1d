/*
 * Bridges several callback interfaces into one object: the constructor stores an untyped target
 * and a kind code, and each method casts target to the type it needs, so an instance only works
 * for the callback its target was built for. onNativeAdLoaded logs the ad's adapter name, then
 * either parks the ad in a static per-position slot on AdsService or hands it straight to a
 * pending one-shot callback. kind is read only by invoke, where it picks among three listener
 * dispatches.
 */
package app.callbacks;

import android.os.RemoteException;

import com.applovin.exoplayer2.l.p;
import com.google.android.gms.internal.ads.af_2;
import com.google.android.gms.internal.ads.g30;
import com.google.android.gms.internal.ads.tw;

import adapters.AdapterResponse;
import admob.ResponseInfo;
import common.Player;
import app.core.PlayerListener;
import events.EventStream;
import kotlin.jvm.functions.Function1;
import images.ImageModel;
import logging.CrashReporter;
import reactive.EventCallback;
import kotlin.jvm.internal.Intrinsics;
import sessions.SessionHolder;
import ixvelio.app.remove.repository.AdsService;
import ixvelio.app.remove.screen.premium.PremiumPlanActivity;
import util.ListenerSet;

public final class AdCallback implements ListenerSet.Event, p.a_2, EventCallback, ImageModel.OnLoadedListener, androidx.lifecycle.c0_2 {
    /**
     * Selects the branch in invoke: 0, 1, or anything else; no other method reads it.
     */
    public final int kind;
    /**
     * Each method casts this to a different type, so a mismatched target fails with
     * ClassCastException when that method runs.
     */
    public final Object target;

    public AdCallback(Object context, int type) {
        this.kind = type;
        this.target = context;
    }

    @Override
    public final void onNativeAdLoaded(tw nativeAd) {
        AdsService.AdsPosition adsPosition = (AdsService.AdsPosition) target;
        AdsService adsService = AdsService.instance;
        Intrinsics.checkNotNullParameter(adsPosition, "$position");
        StringBuilder sb = new StringBuilder("Native ads loaded with adapter ");
        ResponseInfo responseInfo = nativeAd.h();
        // Stays null when there is no response info, no adapter response, or the lookup throws
        // RemoteException; StringBuilder then appends the text null, giving "Native ads loaded
        // with adapter null".
        String adapterName = null;
        if (responseInfo != null) {
            try {
                AdapterResponse adapter = responseInfo.adapterResponse;
                if (adapter != null) {
                    adapterName = adapter.getAdapterName();
                }
            } catch (RemoteException e) {
                af_2 logger = g30.a;
            }
        }
        String msg = sb.append(adapterName).toString();
        Intrinsics.checkNotNullParameter(msg, "message");
        CrashReporter.LogTree debugLogger = CrashReporter.tree;
        debugLogger.tag("LogService");
        debugLogger.log(msg);
        // With no waiting callback the ad is cached for later; each position overwrites its own
        // slot, and every position not listed shares nativeAdCache3.
        if (AdsService.nativeAdCallback == null) {
            switch (adsPosition) {
                case HOME:
                    AdsService.nativeAdCache1 = nativeAd;
                    break;
                case CONFIRM_EXIT:
                    AdsService.nativeAdCache2 = nativeAd;
                    break;
                case ANIME_STYLE:
                    AdsService.nativeAdCache5 = nativeAd;
                    break;
                case IMAGE_PICKER:
                    AdsService.nativeAdCache4 = nativeAd;
                    break;
                default:
                    AdsService.nativeAdCache3 = nativeAd;
                    break;
            }
        } else {
            String logMsg = "show native ads on " + adsPosition.name();
            Intrinsics.checkNotNullParameter(logMsg, "message");
            debugLogger.tag("LogService");
            debugLogger.log(logMsg);
            Function1 callback = AdsService.nativeAdCallback;
            if (callback != null) {
                callback.invoke(nativeAd);
            }
            // Cleared after one delivery so the next loaded ad goes to the cache instead of the
            // same callback.
            AdsService.nativeAdCallback = null;
        }
    }

    /**
     * Only dereferences session, so it throws NullPointerException when session is null and
     * otherwise has no effect.
     */
    @Override
    public final void onEvent(EventStream.Entry file) {
        ((SessionHolder) target).session.getClass();
    }

    @Override
    public final void c(Object data) {
        Function1 callback = (Function1) target;
        int unused = PremiumPlanActivity.DEFAULT_CODE;
        // Throws if target is null; otherwise the data is forwarded unchanged to it.
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(data);
    }

    @Override
    public final void invoke(Object analyticsListener) {
        int type = kind;
        Object receiver = target;
        switch (type) {
            case 0: {
                PlaybackInfo playbackInfo = (PlaybackInfo) receiver;
                ((Player.Listener) analyticsListener).onPlaybackStateChanged(playbackInfo.playbackState);
                return;
            }
            // Kind 1 only checks the listener for null; nothing is dispatched.
            case 1: {
                ((PlayerListener) analyticsListener).getClass();
                return;
            }
            // Any other kind passes the target and listener to the static method h of
            // com.applovin.exoplayer2.a.a_2.
            default: {
                com.applovin.exoplayer2.a.b_2.a_2 eventTime = (com.applovin.exoplayer2.a.b_2.a_2) receiver;
                com.applovin.exoplayer2.a.a_2.h(eventTime, (com.applovin.exoplayer2.a.b_2) analyticsListener);
                return;
            }
        }
    }
}
