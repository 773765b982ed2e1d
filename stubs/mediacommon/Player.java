// Adapter: ExoPlayer's Player and Player.Listener under the package the sources use.
package mediacommon;

public interface Player extends com.google.android.exoplayer2.Player {
    interface Listener extends com.google.android.exoplayer2.Player.Listener {
    }
}
