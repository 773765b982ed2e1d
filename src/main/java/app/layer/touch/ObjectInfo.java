package app.layer.touch;

import java.util.Objects;

/**
 * Where the layer's image sits: its translation (x, y) in a view of viewWidth x viewHeight, its
 * scale and its rotation in degrees.
 */
public final class ObjectInfo {
    public final float x;
    public final float y;
    public final int viewWidth;
    public final int viewHeight;
    public final float scale;
    public final float rotation;

    public ObjectInfo() {
        this(0f, 0f, 1, 1, 1f, 0f);
    }

    public ObjectInfo(float x, float y, int viewWidth, int viewHeight, float scale, float rotation) {
        this.x = x;
        this.y = y;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        this.scale = scale;
        this.rotation = rotation;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ObjectInfo)) {
            return false;
        }
        ObjectInfo info = (ObjectInfo) other;
        return x == info.x && y == info.y && viewWidth == info.viewWidth && viewHeight == info.viewHeight
                && scale == info.scale && rotation == info.rotation;
    }

    @Override
    public int hashCode() {
        return Objects.hash(x, y, viewWidth, viewHeight, scale, rotation);
    }
}
