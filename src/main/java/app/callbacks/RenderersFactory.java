/*
 * Contract for building a player's renderer array from a handler and four presenters that take
 * video, audio, text and metadata callbacks.
 */
package app.callbacks;

import android.os.Handler;

public interface RenderersFactory {
    TrackRenderer[] createRenderers(Handler handler, PopupHelper.Presenter videoListener,
                                    PopupHelper.Presenter audioListener, PopupHelper.Presenter textListener,
                                    PopupHelper.Presenter metadataListener);
}
