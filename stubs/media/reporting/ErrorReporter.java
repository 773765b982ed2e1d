// Adapter: ExoPlayer's DrmSessionEventListener under the name the sources use; Sink is its EventDispatcher, whose
// onError is drmSessionManagerError (each added listener hears the error on its handler's thread).
package media.reporting;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;

public interface ErrorReporter extends DrmSessionEventListener {
    class Sink extends DrmSessionEventListener.EventDispatcher {
        public void onError(Exception error) {
            drmSessionManagerError(error);
        }
    }
}
