package base;

import android.content.Context;

import actions.BitmapHandler;
import androidx.lifecycle.ViewModel;
import app.network.auth.PhotoApi;
import ixvelio.app.remove.repository.SubscriptionRepository;

/**
 * The services every screen's view model is built with, behind getters that a view model may
 * override (as app.picker.ImageRequestCall and FilterViewModel do with their own fields); Kotlin
 * reads them as the properties context, call, bitmapHandler and subscriptionRepository.
 */
public class ViewModelServices extends ViewModel {
    public final Context context;
    public final PhotoApi call;
    public final BitmapHandler bitmapHandler;
    public final SubscriptionRepository subscriptionRepository;

    public ViewModelServices(Context context, PhotoApi call, BitmapHandler bitmapHandler, SubscriptionRepository subscriptionRepository) {
        this.context = context;
        this.call = call;
        this.bitmapHandler = bitmapHandler;
        this.subscriptionRepository = subscriptionRepository;
    }

    public Context getContext() {
        return context;
    }

    public PhotoApi getCall() {
        return call;
    }

    public BitmapHandler getBitmapHandler() {
        return bitmapHandler;
    }

    public SubscriptionRepository getSubscriptionRepository() {
        return subscriptionRepository;
    }
}
