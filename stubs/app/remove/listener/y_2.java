// Adapter: ExoPlayer UI's TrackNameProvider under its obfuscated name; getTrackName hands on to a.
package app.remove.listener;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ui.TrackNameProvider;

public interface y_2 extends TrackNameProvider {
    String a(Format format);

    @Override
    default String getTrackName(Format format) {
        return a(format);
    }
}
