/*
 * A plain holder for a card layout's views: a root view, a frame, and two text views for the title
 * and body, all assigned once in the constructor.
 */
package app.layout.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class CardLayoutBinding {
    public final View rootView;

    public final FrameLayout frame;

    public final TextView title;

    public final TextView body;

    public CardLayoutBinding(View rootView, FrameLayout frame, TextView title, TextView body) {
        this.rootView = rootView;
        this.frame = frame;
        this.title = title;
        this.body = body;
    }

}
