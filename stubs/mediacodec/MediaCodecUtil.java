// Adapter: ExoPlayer's MediaCodecUtil names that the sources use (its ScoreProvider is not public there).
package mediacodec;

public final class MediaCodecUtil {
    private MediaCodecUtil() {
    }

    public interface ScoreProvider {
        int getScore(Object value);
    }

    public static class DecoderQueryException extends Exception {
        public DecoderQueryException(Throwable cause) {
            super(cause);
        }
    }
}
