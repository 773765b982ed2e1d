// Stand-in: a camera capture helper (a library's): outputUri the file the camera writes to, callback told of the
// picture's uri or of the cancel.
package capture;

import android.net.Uri;

public final class ImageCaptureHandler {
    public final Uri outputUri;
    public final Callback callback;

    public ImageCaptureHandler(Uri outputUri, Callback callback) {
        this.outputUri = outputUri;
        this.callback = callback;
    }

    public interface Callback {
        void onSuccess(Uri uri);

        void onCancel();
    }
}
