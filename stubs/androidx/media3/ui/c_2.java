// media3 stand-in: androidx.media3.ui's PlayerControlView (not served), as the sources reach it: the player (Q), the
// settings popup (N0, placed P0 pixels from the view's edge), the settings rows (L0, their sub texts j), the speed list
// (M0) and the audio track list (R0); a toggles full screen, b sets the playback speed, e shows the popup with one list,
// q fits the popup to its content.
package androidx.media3.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import j1.p0_2;

public class c_2 extends FrameLayout {
    public p0_2 Q;
    public final PopupWindow N0;
    public final int P0;
    public final h_2 L0 = new h_2(new String[2]);
    public final d_2 M0 = new d_2(this, new float[] {0.5f, 1f, 1.5f, 2f}, 1);
    public final a_2 R0 = new a_2(this);
    public boolean fullScreen;
    /** The list the settings popup shows (one of L0, M0, R0 or a text track list). */
    public Object shownList;

    public c_2(Context context) {
        super(context);
        N0 = new PopupWindow(new FrameLayout(context), ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        P0 = Math.round(4 * context.getResources().getDisplayMetrics().density);
    }

    public static void a(c_2 view) {
        view.fullScreen = !view.fullScreen;
    }

    /** Sets the player's speed, and marks it selected in the speed list when it is one of its speeds. */
    public static void b(c_2 view, float speed) {
        if (view.Q != null) {
            view.Q.setPlaybackSpeed(speed);
        }
        for (int index = 0; index < view.M0.j.length; index++) {
            if (view.M0.j[index] == speed) {
                view.M0.k = index;
            }
        }
    }

    public void e(Object list) {
        shownList = list;
        q();
        N0.dismiss();
        N0.showAsDropDown(this, getWidth() - N0.getWidth() - P0, -N0.getHeight() - P0);
    }

    public void q() {
        View content = N0.getContentView();
        content.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        N0.setWidth(Math.min(content.getMeasuredWidth(), Math.max(0, getWidth() - 2 * P0)));
        N0.setHeight(Math.min(content.getMeasuredHeight(), Math.max(0, getHeight() - 2 * P0)));
    }

    /** A track list: e shows the chosen track's name as the list's sub text. */
    public abstract static class k_2 {
        public final c_2 this$0;

        protected k_2(c_2 view) {
            this.this$0 = view;
        }

        public abstract void e(String subText);
    }

    /** The audio track list; its sub text is the settings' second row. */
    public static final class a_2 extends k_2 {
        public final c_2 this$0$;

        public a_2(c_2 view) {
            super(view);
            this.this$0$ = view;
        }

        @Override
        public void e(String subText) {
            this$0$.L0.j[1] = subText;
        }
    }

    /** The text track list; the settings rows show no text track, so its sub text goes nowhere. */
    public static final class i_2 extends k_2 {
        public final c_2 this$0$;

        public i_2(c_2 view) {
            super(view);
            this.this$0$ = view;
        }

        @Override
        public void e(String subText) {
        }
    }

    /** The speed list: the speeds (j) and the selected one's index (k). */
    public static final class d_2 {
        public final c_2 this$0;
        public final float[] j;
        public int k;

        public d_2(c_2 view, float[] speeds, int selected) {
            this.this$0 = view;
            this.j = speeds;
            this.k = selected;
        }
    }

    /** The settings rows: their sub texts (j). */
    public static final class h_2 {
        public final String[] j;

        public h_2(String[] subTexts) {
            this.j = subTexts;
        }
    }

    /** One settings row's holder. */
    public static final class f_2 extends RecyclerView.ViewHolder {
        public final c_2 this$0;

        public f_2(c_2 view, View row) {
            super(row);
            this.this$0 = view;
        }
    }

    /** One track of a track list: its group (a), its index in the group (b) and its name (c). */
    public static final class j_2 {
        public final Group a;
        public final int b;
        public final String c;

        /** A group of the player's tracks: its media track group (d). */
        public static final class Group {
            public final j1.x0_2 d;

            public Group(j1.x0_2 mediaTrackGroup) {
                this.d = mediaTrackGroup;
            }
        }

        public j_2(Group group, int index, String name) {
            this.a = group;
            this.b = index;
            this.c = name;
        }
    }
}
