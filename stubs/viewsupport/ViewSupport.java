// Adapter: androidx ViewCompat under another name: animators is its map of running view animations, Layouts.isLaidOut its isLaidOut, Accessibility.setImportantForAccessibility its own.
package viewsupport;

import android.view.View;
import androidx.core.view.ViewCompat;
import java.util.WeakHashMap;

public final class ViewSupport {
    public static final WeakHashMap<View, ViewAnimation> animators = new WeakHashMap<>();

    private ViewSupport() {
    }

    public static final class Layouts {
        private Layouts() {
        }

        public static boolean isLaidOut(View view) {
            return ViewCompat.isLaidOut(view);
        }
    }

    public static final class Accessibility {
        private Accessibility() {
        }

        public static void setImportantForAccessibility(View view, int mode) {
            ViewCompat.setImportantForAccessibility(view, mode);
        }
    }
}
