// Adapter: view-binding and Kotlin Result helpers under the names the sources use (and the layer
// gestures' isTouchInside test).
package ng;

import android.view.MotionEvent;
import android.view.View;

public final class ViewBindings extends w_2 {
    private ViewBindings() {
    }

    public static <T extends View> T findChildViewById(int id, View rootView) {
        return g(id, rootView);
    }

    public static <T extends View> T findChildView(int id, View rootView) {
        return g(id, rootView);
    }

    public static void throwOnFailure(Object result) {
        w(result);
    }

    /** Whether the event's screen point falls inside the view's on-screen bounds. */
    public static boolean isTouchInside(MotionEvent event, View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        float x = event.getRawX();
        float y = event.getRawY();
        return x >= location[0] && x < location[0] + view.getWidth() && y >= location[1] && y < location[1] + view.getHeight();
    }
}
