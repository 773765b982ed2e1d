/*
 * View model that passes the bitmap handler, subscription repository, context and PhotoApi to
 * BaseViewModel and keeps the EditorState as animeRepository; NortaBexBottomSheet obtains it
 * lazily and uses its inherited getBitmapHandler.
 */
package nortabex;

import android.content.Context;

import base.BaseViewModel;

import ixvelio.app.remove.repository.SubscriptionRepository;

import app.network.auth.PhotoApi;

import actions.BitmapHandler;
import actions.EditorState;

import kotlin.jvm.internal.Intrinsics;

public final class AnimeViewModel extends BaseViewModel {

    public final EditorState animeRepository;

    public AnimeViewModel(
            final BitmapHandler bitmapHandler,
            final SubscriptionRepository subscriptionRepository,
            final Context context,
            final PhotoApi call,
            final EditorState animeRepository) {
        // Java requires the super call first, so the superclass receives the arguments before any
        // null check here runs; a null argument is only rejected by the checks after it, unless
        // the superclass fails first.
        super(context, call, bitmapHandler, subscriptionRepository);
        Intrinsics.checkNotNullParameter(bitmapHandler, "bitmapHandler");
        Intrinsics.checkNotNullParameter(subscriptionRepository, "subscriptionRepository");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(animeRepository, "animeRepository");
        this.animeRepository = animeRepository;
    }
}
