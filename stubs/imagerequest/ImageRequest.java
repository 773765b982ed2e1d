// Adapter: coil's ImageRequest under another name; its Builder (data, target, build) hands on to
// coil's ImageRequest.Builder.
package imagerequest;

import android.content.Context;
import android.widget.ImageView;

public class ImageRequest {
    protected ImageRequest() {
    }

    public static class Builder {
        private final coil.request.ImageRequest.Builder builder;
        public Object data;

        public Builder(Context context) {
            this.builder = new coil.request.ImageRequest.Builder(context);
        }

        public final Builder target(ImageView imageView) {
            builder.target(imageView);
            return this;
        }

        public final coil.request.ImageRequest build() {
            return builder.data(data).build();
        }
    }
}
