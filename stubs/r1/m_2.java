// media3 stand-in (androidx.media3 is not served): DrmSessionEventListener, with its EventDispatcher (a_2): the
// listeners (c), each with the handler it is told on (a_3: a the handler, b the listener).
package r1;

import android.os.Handler;

import java.util.concurrent.CopyOnWriteArrayList;

public interface m_2 {
    final class a_2 {
        public final CopyOnWriteArrayList<a_3> c = new CopyOnWriteArrayList<>();

        public static final class a_3 {
            public final Handler a;
            public final m_2 b;

            public a_3(Handler handler, m_2 listener) {
                this.a = handler;
                this.b = listener;
            }
        }
    }
}
