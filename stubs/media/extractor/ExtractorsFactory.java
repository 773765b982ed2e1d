// Adapter: ExoPlayer's DefaultExtractorsFactory (every built-in container extractor) under the name MediaSourceFactoryProvider makes.
package media.extractor;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.Extractor;

import java.util.List;
import java.util.Map;

public final class ExtractorsFactory implements com.google.android.exoplayer2.extractor.ExtractorsFactory {
    /**
     * The wrapped factory keeps its default settings, since this class, unlike
     * DefaultExtractorsFactory, offers no setters for extractor flags.
     */
    private final DefaultExtractorsFactory factory = new DefaultExtractorsFactory();

    @Override
    public Extractor[] createExtractors() {
        return factory.createExtractors();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
        return factory.createExtractors(uri, responseHeaders);
    }
}
