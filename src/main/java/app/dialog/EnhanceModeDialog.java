/*
 * Shows a bottom sheet where the user picks free or pro enhancement for an image whose Uri is
 * passed in the bundle under IMAGE_URI. Q expands the sheet, loads the image into a preview with
 * Coil and wires the three buttons. The free option goes to SelectImageClickListener together with
 * the Uri and the IS_SAMPLE flag. The pro option goes to ButtonClickListener with code 1, and
 * close goes to ActionClickListener2 with code 0. Showing the sheet without a Uri throws in Q.
 */
package app.dialog;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.ads.r60;
import com.google.android.gms.internal.ads.rj_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.layout.binding.EnhanceModeDialogBinding;
import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.remove.listener.ButtonClickListener;
import ixvelio.app.remove.R;
import viewutil.ViewFinder;

public final class EnhanceModeDialog extends com.google.android.material.bottomsheet.c_2 {
    public static final int DEFAULT_INT;
    public final ii.i_2 binding;

    static {
        DEFAULT_INT = 0;
    }

    public EnhanceModeDialog() {
        // Lazy initialization of the binding for the dialog
        this.binding = new ii.i_2<>(new Function0<EnhanceModeDialogBinding>() {
            @Override
            public final EnhanceModeDialogBinding invoke() {
                final LayoutInflater inflater = EnhanceModeDialog.this.n();
                final View inflate = inflater.inflate(R.layout.action_select_enhance_mode_dialog, (ViewGroup)null, false);
                int missingId = R.id.ibClose;
                final ImageButton imageButton = (ImageButton)ViewFinder.findChild(R.id.ibClose, inflate);
                if (imageButton != null) {
                    missingId = R.id.ivSelectedImage;
                    final AppCompatImageView appCompatImageView = (AppCompatImageView)ViewFinder.findChild(R.id.ivSelectedImage, inflate);
                    if (appCompatImageView != null) {
                        missingId = R.id.layoutFree;
                        final LinearLayout linearLayout = (LinearLayout)ViewFinder.findChild(R.id.layoutFree, inflate);
                        if (linearLayout != null) {
                            missingId = R.id.layoutPro;
                            final ConstraintLayout constraintLayout = (ConstraintLayout)ViewFinder.findChild(R.id.layoutPro, inflate);
                            if (constraintLayout != null) {
                                missingId = R.id.tvProSubtitle;
                                if ((TextView)ViewFinder.findChild(R.id.tvProSubtitle, inflate) != null) {
                                    missingId = R.id.tvProTitle;
                                    if ((TextView)ViewFinder.findChild(R.id.tvProTitle, inflate) != null) {
                                        // The root must be a ScrollView. The two pro text views
                                        // are only checked for presence and are not kept in the
                                        // binding.
                                        return new EnhanceModeDialogBinding((ScrollView)inflate, imageButton, appCompatImageView, linearLayout, constraintLayout);
                                    }
                                }
                            }
                        }
                    }
                }
                // Names the first required view that was not found.
                final String resourceName = inflate.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        });
    }

    public final EnhanceModeDialogBinding getBinding() {
        return (EnhanceModeDialogBinding)this.binding.getValue();
    }

    @Override
    public Dialog onCreateDialog(final Bundle bundle) {
        // Returns a BottomSheetDialog so that Q can reach its behavior, styled with
        // ActionSheetStyle.
        return (Dialog)new BottomSheetDialog(this.a0(), R.style.ActionSheetStyle);
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        final ScrollView root = this.getBinding().root;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return (View)root;
    }

    @Override
    public void Q(final View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        final Dialog dialog = super.H0;
        BottomSheetDialog bottomSheetDialog;
        // Any other dialog type leaves behavior null, so the expand step below is skipped.
        if (dialog instanceof BottomSheetDialog) {
            bottomSheetDialog = (BottomSheetDialog)dialog;
        }
        else {
            bottomSheetDialog = null;
        }
        BottomSheetBehavior<FrameLayout> behavior;
        if (bottomSheetDialog != null) {
            behavior = bottomSheetDialog.getBehavior();
        }
        else {
            behavior = null;
        }
        if (behavior != null) {
            // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully instead of
            // peeking.
            behavior.setState(3);
        }
        // If the bundle in h is absent or has no IMAGE_URI, uri is null and Q fails below.
        final Bundle arguments = super.h;
        Uri uri;
        if (arguments != null) {
            uri = (Uri)arguments.getParcelable("IMAGE_URI");
        }
        else {
            uri = null;
        }
        if (uri != null) {
            final Bundle arguments2 = super.h;
            // getBoolean gives false when IS_SAMPLE is absent, and the boxed value passes through
            // r60.n.
            final boolean isSample = r60.n(arguments2 != null ? Boolean.valueOf(arguments2.getBoolean("IS_SAMPLE")) : null);
            final AppCompatImageView selectedImage = this.getBinding().selectedImage;
            Intrinsics.checkNotNullExpressionValue(selectedImage, "binding.ivSelectedImage");
            // Coil's enqueue loads the image asynchronously into the preview view, so Q does not
            // wait for it.
            final ImageLoader imageLoader = rj_2.b(((View)selectedImage).getContext());
            final ImageRequest.Builder builder = new ImageRequest.Builder(((View)selectedImage).getContext());
            builder.data(uri);
            builder.target(selectedImage);
            imageLoader.enqueue(builder.build());
            // The Uri and the sample flag are captured now, so later changes to the bundle do not
            // affect the click.
            this.getBinding().layoutFree.setOnClickListener((View.OnClickListener)new SelectImageClickListener(this, uri, isSample));
            this.getBinding().layoutPro.setOnClickListener((View.OnClickListener)new ButtonClickListener(this, 1));
            this.getBinding().closeButton.setOnClickListener((View.OnClickListener)new ActionClickListener2(this, 0));
            return;
        }
        // Thrown when no image Uri was supplied, which happens before any listener is wired.
        throw new IllegalArgumentException("Required value was null.".toString());
    }
}
