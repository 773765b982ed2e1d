package app.callbacks;

import com.google.android.exoplayer2.Player;
import media.util.ListenerSet;

public final /* synthetic */ class TrackFlagAction implements ListenerSet.Event {
    public final /* synthetic */ boolean f$0;
    public final /* synthetic */ int f$1;

    /**
     * The int comes first in the constructor and first again in the onDeviceVolumeChanged call.
     */
    public /* synthetic */ TrackFlagAction(int i, boolean z) {
        this.f$0 = z;
        this.f$1 = i;
    }

    @Override // media.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((Player.Listener) obj).onDeviceVolumeChanged(this.f$1, this.f$0);
    }
}
