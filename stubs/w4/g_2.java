// Adapter: coil's ImageRequest under an obfuscated name; its Builder a_2 (c data, b target, a
// build) hands on to coil's ImageRequest.Builder.
package w4;

import android.content.Context;
import android.widget.ImageView;

import coil.request.ImageRequest;

public final class g_2 {
    private g_2() {
    }

    public static final class a_2 {
        private final ImageRequest.Builder builder;
        public Object c;

        public a_2(Context context) {
            this.builder = new ImageRequest.Builder(context);
        }

        public final a_2 b(ImageView imageView) {
            builder.target(imageView);
            return this;
        }

        public final ImageRequest a() {
            return builder.data(c).build();
        }
    }
}
