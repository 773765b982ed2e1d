// Adapter: coil's ImageLoader under an obfuscated name (c enqueue, b newBuilder); its Builder a_2
// has the defaults in b and the loader options in h, and a() builds.
package m4;

import android.content.Context;

import coil.request.DefaultRequestOptions;
import coil.request.Disposable;
import coil.request.ImageRequest;

public class f_2 extends imaging.ImageLoader {
    public f_2(coil.ImageLoader loader) {
        super(loader);
    }

    public final Disposable c(ImageRequest request) {
        return enqueue(request);
    }

    public final a_2 b() {
        return new a_2(loader.newBuilder(), loader.getDefaults());
    }

    public static final class a_2 extends imaging.ImageLoader.Builder {
        private final DefaultRequestOptions givenDefaults;
        private final b5.g_2 givenOptions = new b5.g_2(true, true, true, 4);
        public DefaultRequestOptions b;
        public b5.g_2 h = givenOptions;

        public a_2(Context context) {
            this(new coil.ImageLoader.Builder(context), new DefaultRequestOptions());
        }

        a_2(coil.ImageLoader.Builder builder, DefaultRequestOptions defaults) {
            super(builder);
            this.givenDefaults = defaults;
            this.b = defaults;
        }

        public final a_2 b() {
            applyDefaults();
            return this;
        }

        public final h_2 a() {
            // Unlike coil's builder, which reads its defaults and options straight into the loader
            // it builds, this copies b and h into coil's builder only when the field now holds a
            // different object than it started with.
            if (b != givenDefaults) {
                builder.interceptorDispatcher(b.getInterceptorDispatcher()).fetcherDispatcher(b.getFetcherDispatcher())
                        .decoderDispatcher(b.getDecoderDispatcher()).transformationDispatcher(b.getTransformationDispatcher())
                        .transitionFactory(b.getTransitionFactory()).precision(b.getPrecision()).bitmapConfig(b.getBitmapConfig())
                        .allowHardware(b.getAllowHardware()).allowRgb565(b.getAllowRgb565()).placeholder(b.getPlaceholder())
                        .error(b.getError()).fallback(b.getFallback()).memoryCachePolicy(b.getMemoryCachePolicy())
                        .diskCachePolicy(b.getDiskCachePolicy()).networkCachePolicy(b.getNetworkCachePolicy());
            }
            if (h != givenOptions) {
                builder.addLastModifiedToFileCacheKey(h.a).networkObserverEnabled(h.b).respectCacheHeaders(h.c)
                        .bitmapFactoryMaxParallelism(h.d);
            }
            return new h_2(builder.build());
        }

        @Override
        public imaging.RealImageLoader build() {
            return a();
        }
    }
}
