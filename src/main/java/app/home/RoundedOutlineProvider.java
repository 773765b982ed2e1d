/*
 * Gives a view an outline with rounded corners whose radius is fixed in pixels when the provider
 * is built.
 */
package app.home;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/** Clips a view to a rectangle with corners of CORNER_RADIUS_DP. */
public final class RoundedOutlineProvider extends ViewOutlineProvider {
    public static final float CORNER_RADIUS_DP = 16f;

    public final float radius;

    public RoundedOutlineProvider(Context context) {
        // The radius is converted from dp once, using the display density: at density 2.0, 16 dp
        // becomes 32 px.
        radius = CORNER_RADIUS_DP * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // The outline follows the view's current width and height each time it is asked.
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
    }
}
