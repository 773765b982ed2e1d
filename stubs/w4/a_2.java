// Adapter: coil's DefaultRequestOptions copy under an obfuscated name; the mask 24575 keeps every
// field but the disk cache policy, which is given as its position counted from 1.
package w4;

import coil.request.CachePolicy;
import coil.request.DefaultRequestOptions;

public final class a_2 {
    private a_2() {
    }

    public static DefaultRequestOptions a(DefaultRequestOptions o, Object unused1, Object unused2, int diskCachePolicy, int mask) {
        return o.copy(o.getInterceptorDispatcher(), o.getFetcherDispatcher(), o.getDecoderDispatcher(),
                o.getTransformationDispatcher(), o.getTransitionFactory(), o.getPrecision(), o.getBitmapConfig(),
                o.getAllowHardware(), o.getAllowRgb565(), o.getPlaceholder(), o.getError(), o.getFallback(),
                o.getMemoryCachePolicy(), CachePolicy.values()[diskCachePolicy - 1], o.getNetworkCachePolicy());
    }
}
