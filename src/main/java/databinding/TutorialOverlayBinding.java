/*
 * Binds the tutorial overlay by finding seven child views by id. It checks all of them before
 * building and reports the first missing one by its resource name. The constructor is public as
 * well, so a caller can pass views it found itself without going through this check.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import ixvelio.app.remove.R;

/** Views of tutorial_overlay, the enhance screen's model tutorial. */
public final class TutorialOverlayBinding {
    public final ConstraintLayout root;
    public final TextView tvResult1;
    public final TextView tvResult2;
    public final TextView tvResult3;
    public final TextView title;
    public final TextView validation;
    public final View cardToolbar;
    public final View btnBack;

    public TutorialOverlayBinding(ConstraintLayout root, TextView tvResult1, TextView tvResult2, TextView tvResult3, TextView title, TextView validation, View cardToolbar, View btnBack) {
        this.root = root;
        this.tvResult1 = tvResult1;
        this.tvResult2 = tvResult2;
        this.tvResult3 = tvResult3;
        this.title = title;
        this.validation = validation;
        this.cardToolbar = cardToolbar;
        this.btnBack = btnBack;
    }

    /** Finds each view by id; a missing one is reported by its resource name. */
    public static TutorialOverlayBinding bind(View root) {
        TextView tvResult1 = root.findViewById(R.id.tvResult1);
        TextView tvResult2 = root.findViewById(R.id.tvResult2);
        TextView tvResult3 = root.findViewById(R.id.tvResult3);
        TextView title = root.findViewById(R.id.title);
        TextView validation = root.findViewById(R.id.validation);
        View cardToolbar = root.findViewById(R.id.cardToolbar);
        View btnBack = root.findViewById(R.id.btnBack);
        // The chained conditional picks the first null view in declaration order. For example, if
        // title and btnBack are both absent, it reports title. 0 is no valid resource id, so it
        // means all seven views were found.
        int missing = tvResult1 == null ? R.id.tvResult1 : tvResult2 == null ? R.id.tvResult2 : tvResult3 == null ? R.id.tvResult3 : title == null ? R.id.title : validation == null ? R.id.validation : cardToolbar == null ? R.id.cardToolbar : btnBack == null ? R.id.btnBack : 0;
        if (missing != 0) {
            // getResourceName gives the package:id/name form, so the message names the missing
            // view rather than showing its number.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missing)));
        }
        // The root cast requires a ConstraintLayout. Each view was already cast to its local type
        // when findViewById's generic result was assigned.
        return new TutorialOverlayBinding((ConstraintLayout) root, tvResult1, tvResult2, tvResult3, title, validation, cardToolbar, btnBack);
    }
}
