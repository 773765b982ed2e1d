/*
 * A no-argument function that builds a fresh paging source for one album's images, using the image
 * repository held by the owning picker view model.
 */
package app.picker;

import actions.AlbumImagesLoader;
import actions.ImageRepository;

import functions.NullaryFunction;

import paging.ImagePagingSource;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlbumImagesProvider extends Lambda implements NullaryFunction {
    public final ImageRequestCall owner;
    public final String album;

    public AlbumImagesProvider(ImageRequestCall imageRequestCall, String album) {
        super(0);
        this.owner = imageRequestCall;
        this.album = album;
    }

    @Override
    public final Object invoke() {
        ImageRepository imageRepository = this.owner.imageRepository;
        // Calling getClass forces a null check, so a null repository throws NullPointerException
        // here before any loader is built.
        imageRepository.getClass();
        String album = this.album;
        Intrinsics.checkNotNullParameter(album, "album");
        return new ImagePagingSource(new AlbumImagesLoader(imageRepository, album));
    }
}
