// Adapter: ExoPlayer's MediaCodecInfo (a final class) under the name the sources use; hands the format check on to it.
package mediacodec;

import mediacommon.Format;

public final class MediaCodecInfo {
    public final com.google.android.exoplayer2.mediacodec.MediaCodecInfo info;

    public MediaCodecInfo(com.google.android.exoplayer2.mediacodec.MediaCodecInfo info) {
        this.info = info;
    }

    public boolean isFormatSupported(Format format) throws MediaCodecUtil.DecoderQueryException {
        try {
            return info.isFormatSupported(format.format);
        } catch (com.google.android.exoplayer2.mediacodec.MediaCodecUtil.DecoderQueryException e) {
            throw new MediaCodecUtil.DecoderQueryException(e);
        }
    }
}
