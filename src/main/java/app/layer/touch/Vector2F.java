package app.layer.touch;

import android.graphics.PointF;

/** A 2D vector (or point) of the layer gestures. */
public final class Vector2F extends PointF {
    public Vector2F() {
    }

    public Vector2F(float x, float y) {
        super(x, y);
    }
}
