/*
 * Supplies a new DefaultMediaSourceFactory on each get call, built from the held Context and a
 * fresh ExtractorsFactory, so callers never share a factory or its extractors.
 */
package app.callbacks;

import android.content.Context;
import functional.Provider;
import media.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;

public final class MediaSourceFactoryProvider implements Provider {
    public final /* synthetic */ Context context;

    public /* synthetic */ MediaSourceFactoryProvider(Context context) {
        this.context = context;
    }

    @Override // functional.Provider
    public final Object get() {
        ExtractorsFactory extractorsFactory = new ExtractorsFactory();
        Context context = this.context;
        return new DefaultMediaSourceFactory(context, extractorsFactory);
    }
}
