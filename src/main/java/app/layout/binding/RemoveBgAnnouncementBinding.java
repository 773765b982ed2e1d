/*
 * Keeps the announcement dialog's views as public final fields: the outer root, an inner
 * primaryLayout, the close button, the Lottie animation and the message text. The constructor
 * finds nothing itself, so the caller must pass views already looked up in that layout.
 */
package app.layout.binding;

import android.widget.ImageButton;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;

/** Views of remove_bg_announcement_dialog that RemoveBgAnnouncementDialog uses. */
public final class RemoveBgAnnouncementBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout primaryLayout;
    public final ImageButton closeButton;
    public final LottieAnimationView animationView;
    public final TextView messageText;

    public RemoveBgAnnouncementBinding(ConstraintLayout root, ConstraintLayout primaryLayout, ImageButton closeButton, LottieAnimationView animationView, TextView messageText) {
        this.root = root;
        this.primaryLayout = primaryLayout;
        this.closeButton = closeButton;
        this.animationView = animationView;
        this.messageText = messageText;
    }
}
