// Adapter: Timber under an obfuscated name; a is its Forest (j tag, a d, e and g e).
package xm;

import timber.log.Timber;

public final class a_2 {
    public static final a_3 a = new a_3();

    private a_2() {
    }

    public static final class a_3 {
        public final void j(String tag) {
            Timber.Forest.tag(tag);
        }

        public final void a(String message, Object... args) {
            Timber.Forest.d(message, args);
        }

        public final void e(Throwable t, String message, Object... args) {
            Timber.Forest.e(t, message, args);
        }

        public final void g(Throwable t) {
            Timber.Forest.e(t);
        }
    }
}
