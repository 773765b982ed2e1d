// Adapter: coil's RealImageLoader under an obfuscated name; c is enqueue.
package m4;

import coil.request.Disposable;
import coil.request.ImageRequest;

public final class h_2 extends imaging.RealImageLoader {
    public h_2(coil.ImageLoader loader) {
        super(loader);
    }

    public final Disposable c(ImageRequest request) {
        return enqueue(request);
    }
}
