package host;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.IOException;

/** What the user sees: a window (an activity's or a dialog's decor view) drawn into a bitmap, as the screen shows it. */
public final class Screen {
    private Screen() {
    }

    public static Bitmap of(Activity activity) {
        return of(activity.getWindow());
    }

    public static Bitmap of(Window window) {
        View root = window.getDecorView();
        Bitmap shot = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        String dir = System.getProperty("screen.dir");
        if (dir != null) {
            try (FileOutputStream out = new FileOutputStream(dir + "/" + System.nanoTime() + ".png")) {
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException unwritten) {
                throw new IllegalStateException(unwritten);
            }
        }
        return shot;
    }

    /** A finger's tap on the middle of view, given to the activity's window at the view's place. */
    public static void tap(Activity activity, View view) {
        press(activity, view, MotionEvent.ACTION_DOWN);
        press(activity, view, MotionEvent.ACTION_UP);
    }

    /** One finger event (ACTION_DOWN, ACTION_UP) on the middle of view, given to the activity's window at the view's place. */
    public static void press(Activity activity, View view, int action) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0);
        activity.dispatchTouchEvent(event);
        event.recycle();
    }

    /** The window's pixel under the point (x, y) of view, in the view's own coordinates. */
    public static int pixel(Bitmap window, View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return window.getPixel(at[0] + x, at[1] + y);
    }

    /** Whether the window shows label's whole text on one line: the text fits the label, the label the window, and its line is drawn. */
    public static boolean showsWhole(Bitmap window, TextView label) {
        int[] at = new int[2];
        label.getLocationInWindow(at);
        int room = label.getWidth() - label.getTotalPaddingLeft() - label.getTotalPaddingRight();
        if (label.getLineCount() != 1 || label.getLayout().getLineWidth(0) > room || at[0] + label.getWidth() > window.getWidth()) return false;
        java.util.Set<Integer> colours = new java.util.HashSet<>();
        for (int x = 0; x < label.getWidth(); x++) colours.add(pixel(window, label, x, label.getHeight() / 2));
        return colours.size() > 1;
    }

    /** Whether label's lines break only between words. */
    public static boolean breaksBetweenWords(TextView label) {
        for (int i = 0; i + 1 < label.getLineCount(); i++) {
            if (!Character.isWhitespace(label.getText().charAt(label.getLayout().getLineEnd(i) - 1))) return false;
        }
        return true;
    }
}
