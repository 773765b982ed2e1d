// Adapter: ExoPlayer's MimeTypes helpers under the name TrackNameFormatter calls.
package playback;

import com.google.android.exoplayer2.util.MimeTypes;

public final class MimeTypeUtil {
    private MimeTypeUtil() {}

    public static int getTrackType(String mimeType) {
        return MimeTypes.getTrackType(mimeType);
    }

    public static String getMediaMimeType(String codec) {
        return MimeTypes.getMediaMimeType(codec);
    }

    public static boolean isVideo(String mimeType) {
        return MimeTypes.isVideo(mimeType);
    }

    public static boolean isAudio(String mimeType) {
        return MimeTypes.isAudio(mimeType);
    }
}
