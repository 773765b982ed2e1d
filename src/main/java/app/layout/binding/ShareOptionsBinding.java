/*
 * Binds a row of share options. bind looks up the save button and the share_facebook,
 * share_instagram, share_more and share_titok buttons as LinearLayouts under the given view, in
 * that order, and returns them in a binding. A missing child ends the lookups with a
 * NullPointerException that names its resource.
 */
package app.layout.binding;

import android.view.View;
import android.widget.LinearLayout;

import ng.ViewBindings;

import ixvelio.app.remove.R;

public final class ShareOptionsBinding {
    public final LinearLayout saveButton;
    public final LinearLayout shareFacebookButton;
    public final LinearLayout shareInstagramButton;
    public final LinearLayout shareMoreButton;
    public final LinearLayout shareTikTokButton;

    /**
     * The five buttons are set once here; the binding keeps no reference to the root view.
     */
    public ShareOptionsBinding(LinearLayout saveButton, LinearLayout shareFacebookButton,
            LinearLayout shareInstagramButton, LinearLayout shareMoreButton, LinearLayout shareTikTokButton) {
        this.saveButton = saveButton;
        this.shareFacebookButton = shareFacebookButton;
        this.shareInstagramButton = shareInstagramButton;
        this.shareMoreButton = shareMoreButton;
        this.shareTikTokButton = shareTikTokButton;
    }

    public static ShareOptionsBinding bind(View view) {
        // id is reassigned before each lookup so the throw below names the child that was not
        // found.
        int id = R.id.save;
        LinearLayout saveButton = (LinearLayout) ViewBindings.findChildView(id, view);
        if (saveButton != null) {
            id = R.id.share_facebook;
            LinearLayout shareFacebookButton = (LinearLayout) ViewBindings.findChildView(id, view);
            if (shareFacebookButton != null) {
                id = R.id.share_instagram;
                LinearLayout shareInstagramButton = (LinearLayout) ViewBindings.findChildView(id, view);
                if (shareInstagramButton != null) {
                    id = R.id.share_more;
                    LinearLayout shareMoreButton = (LinearLayout) ViewBindings.findChildView(id, view);
                    if (shareMoreButton != null) {
                        id = R.id.share_titok;
                        LinearLayout shareTikTokButton = (LinearLayout) ViewBindings.findChildView(id, view);
                        if (shareTikTokButton != null) {
                            LinearLayout root = (LinearLayout) view;
                            return new ShareOptionsBinding(
                                    saveButton,
                                    shareFacebookButton,
                                    shareInstagramButton,
                                    shareMoreButton,
                                    shareTikTokButton
                            );
                        }
                    }
                }
            }
        }
        // For example, if share_instagram is absent, the first two lookups succeed, id is
        // R.id.share_instagram, and the message gives that id's resource name; the buttons found
        // earlier are discarded.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

}
