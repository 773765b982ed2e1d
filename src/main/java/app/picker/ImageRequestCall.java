/*
 * View model for the image picker. It exposes the device's albums as a flow taken from the image
 * repository, and for each album a paged flow of image URIs. It also holds a uri and a file
 * alongside the FileStore that creates camera photo files. It passes its bitmap handler and
 * subscription repository up to the base class, which reads them back through the overridden
 * getters.
 */
package app.picker;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.internal.ads.FlowFactory;

import base.BaseViewModel;

import app.network.auth.PhotoApi;

import actions.BitmapHandler;
import actions.ImageRepository;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;
import java.util.List;
import kotlinx.coroutines.flow.Flow;
import paging.ImagePagingSource;

import ixvelio.app.remove.repository.SubscriptionRepository;

import java.io.File;
import storage.FileStore;
import java.util.ArrayList;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public final class ImageRequestCall extends BaseViewModel {
    public final PhotoApi call;
    public final BitmapHandler bitmapHandler;
    public final SubscriptionRepository subscriptionRepository;
    public final ImageRepository imageRepository;
    public Uri uri;
    public File file;
    /** Makes the file a camera photo is written to. */
    public final FileStore fileManager;

    /** The device's albums, read when the picker collects them. */
    public final Flow<List<AlbumSource>> albums;

    public ImageRequestCall(ImageRepository imageRepository, SubscriptionRepository subscriptionRepository, BitmapHandler bitmapHandler, Context context, PhotoApi api) {
        super(context, api, bitmapHandler, subscriptionRepository);
        // These checks run after the super call, so the base class has already received the
        // arguments by the time a null one is rejected here.
        Intrinsics.checkNotNullParameter(imageRepository, "imageRepository");
        Intrinsics.checkNotNullParameter(subscriptionRepository, "subscriptionRepository");
        Intrinsics.checkNotNullParameter(bitmapHandler, "bitmapHandler");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(api, "call");
        this.imageRepository = imageRepository;
        this.subscriptionRepository = subscriptionRepository;
        this.bitmapHandler = bitmapHandler;
        this.call = api;
        this.fileManager = new FileStore(context);
        this.albums = imageRepository.albums();
        new ArrayList<>();
        FlowFactory.mutableStateFlow(EmptyList.INSTANCE);
    }

    /** The album's images, a page of 60 at a time (a fresh paging source for each collection). */
    public final Flow<PagingData<Uri>> loadImages(String albumId) {
        // The second PagingConfig value is the prefetch distance: a new page starts loading once
        // the user is within 180 items, three pages of 60, of the loaded end. The null initial key
        // lets the paging source pick its own first page.
        return new Pager<Integer, Uri>(new PagingConfig(60, 180), null,
                () -> (ImagePagingSource) new AlbumImagesProvider(this, albumId).invoke()).getFlow();
    }

    @Override
    public final BitmapHandler getBitmapHandler() {
        return this.bitmapHandler;
    }

    @Override
    public final SubscriptionRepository getSubscriptionRepository() {
        return this.subscriptionRepository;
    }
}
