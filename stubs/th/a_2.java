// Stand-in: RxJava 2's CompositeDisposable under an obfuscated name, with the two fields its inlined callers use
// (d: disposed, c: the held disposables) and dispose.
package th;

import zh.b_2;

public final class a_2 {
    public volatile boolean d;
    public b_2<th.b_2> c;

    /** Flags the container disposed and disposes what it holds; later additions are disposed at once. */
    public void dispose() {
        b_2<th.b_2> held;
        synchronized (this) {
            if (d) {
                return;
            }
            d = true;
            held = c;
            c = null;
        }
        if (held != null) {
            held.forEach(th.b_2::dispose);
        }
    }
}
