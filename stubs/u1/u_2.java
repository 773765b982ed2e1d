// media3 stand-in (androidx.media3 is not served; ExoPlayer 2's MediaSource is the same interface under other names):
// MediaSource, as BaseMediaSource (u1.a_2) implements it. a enables a caller, b prepares the source for one, f disables
// one, g releases one; c/d add and remove a DRM event listener, i/e a media source event listener. c_2 is the caller,
// told each new timeline; b_2 is a media period id.
package u1;

import android.os.Handler;

public interface u_2 {
    void a(c_2 caller);

    void b(c_2 caller, m1.v_2 transferListener, app.core.w0_2 playerId);

    void c(Handler handler, r1.m_2 drmListener);

    void d(r1.m_2 drmListener);

    void e(a0_2 listener);

    void f(c_2 caller);

    void g(c_2 caller);

    void i(Handler handler, a0_2 listener);

    interface c_2 {
        void a(u_2 source, j1.v0_2 timeline);
    }

    final class b_2 {
    }
}
