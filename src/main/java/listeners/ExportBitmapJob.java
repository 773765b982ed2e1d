package listeners;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ixvelio.app.remove.customview.SnapDrawingView;

/**
 * The pad's mask export, started as a coroutine block: the drawn strokes painted white on black
 * at the bitmap's own size (through the inverse of the view's bitmap matrix), handed to onFinish.
 */
public final class ExportBitmapJob implements Function2<Object, Object, Object> {
    public final SnapDrawingView drawingView;

    public final Function1<? super Bitmap, Unit> onFinish;

    public ExportBitmapJob(SnapDrawingView drawingView, Function1<? super Bitmap, Unit> onFinish, Continuation<?> completion) {
        this.drawingView = drawingView;
        this.onFinish = onFinish;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        int width = Math.max(1, Math.round(drawingView.bitmapRect.width()));
        int height = Math.max(1, Math.round(drawingView.bitmapRect.height()));
        Bitmap mask = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mask);
        canvas.drawColor(Color.BLACK);
        Matrix toBitmap = new Matrix();
        drawingView.bitmapMatrix.invert(toBitmap);
        canvas.concat(toBitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        drawingView.drawLayers(canvas, paint);
        onFinish.invoke(mask);
        return Unit.INSTANCE;
    }
}
