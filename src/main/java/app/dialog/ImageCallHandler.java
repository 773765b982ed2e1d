/*
 * Extends BaseImageViewModel with no added members. The constructor forwards context, PhotoApi,
 * BitmapHandler and SubscriptionRepository to the superclass, runs Intrinsics.f on each of them,
 * and calls initialize() as its last step.
 */
package app.dialog;

import android.content.Context;

import app.remove.base.BaseImageViewModel;
import ixvelio.app.remove.repository.SubscriptionRepository;
import app.network.auth.PhotoApi;
import actions.BitmapHandler;

public final class ImageCallHandler extends BaseImageViewModel {
    public ImageCallHandler(Context context, PhotoApi call, BitmapHandler bitmapHandler, SubscriptionRepository subscriptionRepository) {
        super(context, call, bitmapHandler, subscriptionRepository);
        vi.Intrinsics.f(bitmapHandler, "bitmapHandler");
        vi.Intrinsics.f(subscriptionRepository, "subscriptionRepository");
        vi.Intrinsics.f(context, "context");
        vi.Intrinsics.f(call, "call");
        initialize();
    }
}
