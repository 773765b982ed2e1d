// Adapter: coil's ImageLoader under another name, wrapping the real one; its Builder
// (applyDefaults, build) hands on to coil's ImageLoader.Builder.
package imaging;

import android.content.Context;

import coil.ComponentRegistry;
import coil.disk.DiskCache;
import coil.memory.MemoryCache;
import coil.request.DefaultRequestOptions;
import coil.request.Disposable;
import coil.request.ImageRequest;
import coil.request.ImageResult;

import kotlin.coroutines.Continuation;

/**
 * Forwards every coil ImageLoader call unchanged to the wrapped loader; the Builder fills a coil
 * builder, and build wraps its result in RealImageLoader, while newBuilder returns coil's own
 * builder, not this one.
 */
public class ImageLoader implements coil.ImageLoader {
    public final coil.ImageLoader loader;

    public ImageLoader(coil.ImageLoader loader) {
        this.loader = loader;
    }

    @Override
    public DefaultRequestOptions getDefaults() {
        return loader.getDefaults();
    }

    @Override
    public ComponentRegistry getComponents() {
        return loader.getComponents();
    }

    @Override
    public MemoryCache getMemoryCache() {
        return loader.getMemoryCache();
    }

    @Override
    public DiskCache getDiskCache() {
        return loader.getDiskCache();
    }

    @Override
    public Disposable enqueue(ImageRequest request) {
        return loader.enqueue(request);
    }

    @Override
    public Object execute(ImageRequest request, Continuation<? super ImageResult> continuation) {
        return loader.execute(request, continuation);
    }

    @Override
    public void shutdown() {
        loader.shutdown();
    }

    @Override
    public coil.ImageLoader.Builder newBuilder() {
        return loader.newBuilder();
    }

    public static class Builder {
        public final coil.ImageLoader.Builder builder;

        public Builder(Context context) {
            this.builder = new coil.ImageLoader.Builder(context);
        }

        public Builder(coil.ImageLoader.Builder builder) {
            this.builder = builder;
        }

        /** A builder step whose result the app drops; nothing names a setting it changes. */
        public Builder applyDefaults() {
            return this;
        }

        public RealImageLoader build() {
            return new RealImageLoader(builder.build());
        }
    }
}
