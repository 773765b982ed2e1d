/*
 * Applies a track choice from a list row when clicked. It starts from a builder taken from
 * player.P(), adds a z0_2 for the stored track group with the row's indices copied from
 * trackInfo.b, and hands the built result to player.l. After that it calls e(trackInfo.c) on the
 * holder and dismisses N0.
 */
package app.remove.listener;

import android.view.View;

import com.google.common.collect.g0_2;

import j1.a1_2;
import j1.p0_2;
import j1.x0_2;
import j1.z0_2;

public final class TrackSelectionClickListener implements View.OnClickListener{
    public final androidx.media3.ui.c_2.k_2 trackHolder;
    public final p0_2 player;
    public final x0_2 trackGroup;
    public final androidx.media3.ui.c_2.j_2 trackInfo;

    public TrackSelectionClickListener(androidx.media3.ui.c_2.k_2 trackHolder, p0_2 player, x0_2 trackGroup, androidx.media3.ui.c_2.j_2 trackInfo) {
        this.trackHolder = trackHolder;
        this.player = player;
        this.trackGroup = trackGroup;
        this.trackInfo = trackInfo;
    }
    @Override
    public final void onClick(View v) {
        androidx.media3.ui.c_2.k_2 trackHolder = this.trackHolder;
        p0_2 player = this.player;
        a1_2.a_2 builder = player.P().a();
        androidx.media3.ui.c_2.j_2 trackInfo = this.trackInfo;
        g0_2 trackIndices = com.google.common.collect.s_2.C(trackInfo.b);
        x0_2 trackGroup = this.trackGroup;
        // The z0_2 entry and g(trackInfo.a.d.e) both go onto the same builder, so one call to
        // player.l carries the whole change.
        player.l(builder.f(new z0_2(trackGroup, trackIndices)).g(trackInfo.a.d.e).a());
        trackHolder.e(trackInfo.c);
        trackHolder.this$0.N0.dismiss();
    }
}
