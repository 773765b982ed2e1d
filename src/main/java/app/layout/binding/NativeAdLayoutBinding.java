/*
 * Binds a native ad layout. bind takes the root view, which must be a NativeAdView, looks up each
 * required child by id, and returns a binding that holds the ad view, action button, content
 * group, icon, and the body and headline texts. The lookups run in a fixed order, and the first
 * missing child stops the chain with a NullPointerException that carries its resource name.
 */
package app.layout.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.imageview.ShapeableImageView;

import ng.ViewBindings;

import ixvelio.app.remove.R;

public final class NativeAdLayoutBinding {
    public final NativeAdView adView;
    public final AppCompatButton actionButton;
    public final Group contentGroup;
    public final ShapeableImageView iconImage;
    public final TextView bodyText;
    public final TextView headlineText;

    public NativeAdLayoutBinding(NativeAdView adView, AppCompatButton actionButton, Group contentGroup,
            ShapeableImageView iconImage, TextView bodyText, TextView headlineText) {
        this.adView = adView;
        this.actionButton = actionButton;
        this.contentGroup = contentGroup;
        this.iconImage = iconImage;
        this.bodyText = bodyText;
        this.headlineText = headlineText;
    }

    /** The ad view itself, the binding's root. */
    public NativeAdView getRoot() {
        return adView;
    }

    /**
     * Exposes the content group under the name groupContent, matching its layout id.
     */
    public Group getGroupContent() {
        return contentGroup;
    }

    public static NativeAdLayoutBinding bind(View view) {
        // The root is cast before any lookup, so a view that is not a NativeAdView fails with
        // ClassCastException rather than the missing-view error.
        NativeAdView adView = (NativeAdView) view;
        // id always holds the id of the lookup just tried, which is what the final throw reports
        // when that child is absent.
        int id;
        id = R.id.btnAction;
        AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildView(id, view);
        if (actionButton != null) {
            id = R.id.groupContent;
            Group contentGroup = (Group) ViewBindings.findChildView(id, view);
            if (contentGroup != null) {
                id = R.id.imvIcon;
                ShapeableImageView iconImage = (ShapeableImageView) ViewBindings.findChildView(id, view);
                if (iconImage != null) {
                    // tvAd must be present but is not kept as a field
                    id = R.id.tvAd;
                    TextView tvAd = (TextView) ViewBindings.findChildView(id, view);
                    if (tvAd != null) {
                        id = R.id.tvBody;
                        TextView bodyText = (TextView) ViewBindings.findChildView(id, view);
                        if (bodyText != null) {
                            id = R.id.tvHeadline;
                            TextView headlineText = (TextView) ViewBindings.findChildView(id, view);
                            if (headlineText != null) {
                                return new NativeAdLayoutBinding(
                                        adView,
                                        actionButton,
                                        contentGroup,
                                        iconImage,
                                        bodyText,
                                        headlineText
                                );
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null. For example, if tvBody is missing, id is
        // R.id.tvBody and the message ends with that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

}
