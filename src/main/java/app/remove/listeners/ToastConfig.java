package app.remove.listeners;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.google.android.gms.internal.ads.lf0;
import ixvelio.app.remove.R;
import kotlin.Unit;

/**
 * An in-app toast: a SnackMessageView laid over the top of the screen (or of the parent given),
 * coloured by its type (1 error, 2 warning, 3 information), closed by its button or after
 * DURATION_MILLIS. Each of the three moments logs its event when the builder set one.
 */
public final class ToastConfig {
    public static final long DURATION_MILLIS = 3000L;

    public final Builder builder;

    public ToastConfig(Builder builder) {
        this.builder = builder;
    }

    public final void show(Activity activity, ViewGroup parent) {
        ViewGroup root = parent != null ? parent : (ViewGroup) activity.findViewById(android.R.id.content);
        if (root == null) {
            return;
        }
        SnackMessageView view = new SnackMessageView(activity);
        view.setMessage(builder.message);
        if (builder.iconRes != 0) {
            view.setIcon(builder.iconRes);
        }
        view.setColor(builder.type == 1 ? R.color.toast_error : builder.type == 2 ? R.color.toast_warning : R.color.toast_information);
        view.setOnClosePressedListener(() -> {
            if (view.getParent() != null) {
                root.removeView(view);
                log(builder.tapCloseEvent);
            }
            return Unit.INSTANCE;
        });
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        root.addView(view, params);
        log(builder.launchEvent);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (view.getParent() != null) {
                root.removeView(view);
                log(builder.autoDismissEvent);
            }
        }, DURATION_MILLIS);
    }

    private static void log(lf0 event) {
        if (event != null) {
            event.j();
        }
    }

    public static final class Builder {
        public int type;
        public String message = "";
        public int iconRes;
        public lf0 launchEvent;
        public lf0 autoDismissEvent;
        public lf0 tapCloseEvent;
    }
}
