/*
 * The stroke shapes a BrushAction stores in its paths list: Line holds a segment from a start
 * point to an end point, and Point2 holds a start point with a radius. Both are immutable, with
 * float fields and value equality over every field, so equal shapes hash alike and lists of them
 * compare by content.
 */
package app.editor.model;

public abstract class Shape {

    public static final class Line extends Shape {
        public final float startX;
        public final float startY;
        public final float endX;
        public final float endY;

        public Line(float startX, float startY, float endX, float endY) {
            this.startX = startX;
            this.startY = startY;
            this.endX = endX;
            this.endY = endY;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Line)) return false;
            Line other = (Line) o;
            // Float.compare treats NaN as equal to NaN and +0.0 as different from -0.0, which
            // keeps equals consistent with Float.hashCode.
            if (Float.compare(this.startX, other.startX) != 0) return false;
            if (Float.compare(this.startY, other.startY) != 0) return false;
            if (Float.compare(this.endX, other.endX) != 0) return false;
            return Float.compare(this.endY, other.endY) == 0;
        }

        @Override
        public int hashCode() {
            // The fields fold in declaration order with multiplier 31, giving ((h(startX) * 31 +
            // h(startY)) * 31 + h(endX)) * 31 + h(endY).
            int result = Float.hashCode(this.startX);
            result = (result * 31) + Float.hashCode(this.startY);
            result = (result * 31) + Float.hashCode(this.endX);
            result = (result * 31) + Float.hashCode(this.endY);
            return result;
        }

        @Override
        public String toString() {
            return "Line(startX=" + startX +
                    ", startY=" + startY +
                    ", endX=" + endX +
                    ", endY=" + endY +
                    ")";
        }
    }

    /**
     * Its toString labels it Point, not Point2, so logs show that name.
     */
    public static final class Point2 extends Shape {
        public final float startX;
        public final float startY;
        public final float radius;

        public Point2(float startX, float startY, float radius) {
            this.startX = startX;
            this.startY = startY;
            this.radius = radius;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Point2)) return false;
            Point2 other = (Point2) o;
            if (Float.compare(this.startX, other.startX) != 0) return false;
            if (Float.compare(this.startY, other.startY) != 0) return false;
            // Two points are equal only if all three fields match under Float.compare; a Line and
            // a Point2 never compare equal, since each equals checks its own class.
            return Float.compare(this.radius, other.radius) == 0;
        }

        @Override
        public int hashCode() {
            int result = Float.hashCode(this.startX);
            result = (result * 31) + Float.hashCode(this.startY);
            result = (result * 31) + Float.hashCode(this.radius);
            return result;
        }

        @Override
        public String toString() {
            return "Point(startX=" + startX +
                    ", startY=" + startY +
                    ", radius=" + radius +
                    ")";
        }
    }
}
