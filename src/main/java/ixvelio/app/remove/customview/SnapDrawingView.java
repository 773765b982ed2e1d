package ixvelio.app.remove.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Stack;


import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ixvelio.app.remove.network.model.DetectObjectModel;

/**
 * The pad's overlay: the manual strokes (brush shapes or lasso paths, with undo and redo stacks),
 * the detected objects' boxes in AUTO and ONE_TOUCH, and the selection of detected masks.
 * Coordinates are the view's; bitmapMatrix maps bitmap pixels onto them.
 */
public final class SnapDrawingView extends View {

    /** A drawn piece: a shape of the brush. */
    public abstract static class Shape {
        public static final class RectShape extends Shape {
            public final float left;
            public final float top;
            public final float right;
            public final float bottom;

            public RectShape(float left, float top, float right, float bottom) {
                this.left = left;
                this.top = top;
                this.right = right;
                this.bottom = bottom;
            }
        }

        public static final class CircleShape extends Shape {
            public final float cx;
            public final float cy;
            public final float radius;

            public CircleShape(float cx, float cy, float radius) {
                this.cx = cx;
                this.cy = cy;
                this.radius = radius;
            }
        }
    }

    /** One stroke: brush shapes, or a lasso's points and path. */
    public static final class Layer {
        public final boolean isLasso;
        public final List<Shape> shapes;
        public final float brushSize;
        public final Path path;
        public final List<PointF> points;

        public Layer(boolean isLasso, List<Shape> shapes, float brushSize, Path path, List<PointF> points) {
            this.isLasso = isLasso;
            this.shapes = shapes;
            this.brushSize = brushSize;
            this.path = path;
            this.points = points;
        }

        /**
         * A copy with the given parts; each bit of keep (1 shapes, 2 brush size, 4 path, 8 points,
         * counted from the second bit) keeps the layer's own part instead.
         */
        public static Layer copy(Layer layer, List<Shape> shapes, float brushSize, Path path, List<PointF> points, int keep) {
            return new Layer(layer.isLasso, (keep & 2) != 0 ? layer.shapes : shapes, (keep & 4) != 0 ? layer.brushSize : brushSize,
                    (keep & 8) != 0 ? layer.path : path, (keep & 16) != 0 ? layer.points : points);
        }
    }

    public final String tag = "SnapDrawingView";

    public BottomToolsView.ToolMode currentTool = BottomToolsView.ToolMode.AUTO;

    public boolean lassoMode;

    public float brushRadius = 35f;

    public final Stack<Layer> drawnLayers = new Stack<>();

    public final Stack<Layer> undoneLayers = new Stack<>();

    /** The stroke stacks under the names the screens read: drawn strokes, and undone ones. */
    public final Stack<Layer> undoStack = drawnLayers;
    public final Stack<Layer> pathStack = drawnLayers;
    public final Stack<Layer> paths = drawnLayers;
    public final Stack<Layer> redoStack = undoneLayers;

    public Layer activeStroke;

    public final PointF lastTouchPoint = new PointF();

    public final HashMap<DetectObjectModel, RectF> detectedObjects = new HashMap<>();
    public final HashMap<DetectObjectModel, RectF> detectedBoxes = detectedObjects;

    public final HashMap<DetectObjectModel, RectF> oneTouchDetectedObjects = new HashMap<>();

    public final HashMap<String, Pair<Object, RectF>> masksById = new HashMap<>();
    public final HashMap<String, Pair<Object, RectF>> maskById = masksById;

    public final ArrayList<String> selectedMaskIds = new ArrayList<>();
    public final ArrayList<String> selectedIds = selectedMaskIds;
    public final ArrayList<String> pendingMaskIds = selectedMaskIds;

    public final HashSet<String> removedMaskIds = new HashSet<>();
    public final HashSet<String> deletedMaskIds = removedMaskIds;

    public final Matrix bitmapMatrix = new Matrix();

    public RectF bitmapRect = new RectF();

    public RectF imageRect = new RectF();

    /** The selected masks drawn once, kept until the masks change. */
    public Bitmap cachedMask;

    public Function2<? super String, ? super Boolean, Unit> toggleMaskSelect;

    public Function0<Unit> onChanged;

    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SnapDrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokePaint.setColor(Color.argb(128, 255, 64, 64));
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(3f);
        boxPaint.setColor(Color.WHITE);
        selectedPaint.setColor(Color.argb(110, 64, 128, 255));
    }

    public void setToggleMaskSelect(Function2<? super String, ? super Boolean, Unit> listener) {
        toggleMaskSelect = listener == null ? null : (id, selected) -> listener.invoke(id, selected);
    }

    public void setOnBrushChange(Function0<Unit> listener) {
        onChanged = listener;
    }

    public List<String> getMaskSelectedIds() {
        return new ArrayList<>(selectedMaskIds);
    }

    /**
     * Adds a point to the stroke in progress, starting one if there is none: a lasso point, or a
     * brush dot with dots filling the gap from the last point.
     */
    public void drawAt(float x, float y) {
        if (activeStroke == null) {
            activeStroke = lassoMode
                    ? new Layer(true, new ArrayList<>(), brushRadius, new Path(), new ArrayList<>())
                    : new Layer(false, new ArrayList<>(), brushRadius, null, null);
            drawnLayers.push(activeStroke);
            undoneLayers.clear();
            if (activeStroke.isLasso) {
                activeStroke.path.moveTo(x, y);
            }
        } else if (activeStroke.isLasso) {
            activeStroke.path.lineTo(x, y);
        } else {
            float dx = x - lastTouchPoint.x;
            float dy = y - lastTouchPoint.y;
            int steps = (int) (Math.hypot(dx, dy) / Math.max(1f, brushRadius / 2));
            for (int i = 1; i < steps; i++) {
                activeStroke.shapes.add(new Shape.CircleShape(lastTouchPoint.x + dx * i / steps, lastTouchPoint.y + dy * i / steps, brushRadius));
            }
        }
        if (activeStroke.isLasso) {
            activeStroke.points.add(new PointF(x, y));
        } else {
            activeStroke.shapes.add(new Shape.CircleShape(x, y, brushRadius));
        }
        lastTouchPoint.set(x, y);
        invalidate();
        if (onChanged != null) {
            onChanged.invoke();
        }
    }

    /** Drops the mask cache and the masks mapped to the screen; the next layout maps them again. */
    public void resetMasks() {
        cachedMask = null;
        masksById.clear();
    }

    /** Drops the strokes. */
    public void clear() {
        drawnLayers.clear();
        undoneLayers.clear();
        activeStroke = null;
        invalidate();
        if (onChanged != null) {
            onChanged.invoke();
        }
    }

    public void clearPendingMasks() {
        selectedMaskIds.clear();
        invalidate();
    }

    /** Back to an empty pad: no strokes, detections, selection or removed masks. */
    public void reset() {
        detectedObjects.clear();
        oneTouchDetectedObjects.clear();
        removedMaskIds.clear();
        selectedMaskIds.clear();
        resetMasks();
        clear();
    }

    /** Paints the strokes onto the canvas, white on a mask or in the stroke colour on screen. */
    public void drawLayers(Canvas canvas, Paint paint) {
        for (Layer layer : drawnLayers) {
            if (layer.isLasso) {
                paint.setStyle(Paint.Style.FILL);
                canvas.drawPath(layer.path, paint);
            } else {
                for (Shape shape : layer.shapes) {
                    if (shape instanceof Shape.CircleShape) {
                        Shape.CircleShape c = (Shape.CircleShape) shape;
                        canvas.drawCircle(c.cx, c.cy, c.radius, paint);
                    } else {
                        Shape.RectShape r = (Shape.RectShape) shape;
                        canvas.drawRect(r.left, r.top, r.right, r.bottom, paint);
                    }
                }
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (currentTool == BottomToolsView.ToolMode.AUTO) {
            for (Map.Entry<DetectObjectModel, RectF> entry : detectedObjects.entrySet()) {
                String id = entry.getKey().getRequiredMaskId();
                if (removedMaskIds.contains(id)) {
                    continue;
                }
                if (selectedMaskIds.contains(id)) {
                    canvas.drawRect(entry.getValue(), selectedPaint);
                }
                canvas.drawRect(entry.getValue(), boxPaint);
            }
        } else if (currentTool == BottomToolsView.ToolMode.ONE_TOUCH) {
            for (RectF rect : oneTouchDetectedObjects.values()) {
                canvas.drawRect(rect, boxPaint);
            }
        }
        drawLayers(canvas, strokePaint);
    }
}
