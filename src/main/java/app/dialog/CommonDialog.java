package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;

import com.google.android.gms.internal.ads.r60;

import app.layout.binding.CommonDialogBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.remove.listener.ClickListener;
import ixvelio.app.remove.R;
import viewutil.ViewFinder;

/**
 * General dialog with an optional title, icon and two buttons. Fill the public fields before the
 * view is created, because Q reads them only once.
 */
public final class CommonDialog extends androidx.fragment.app.m_2 {
    public static final int DEFAULT_INT;
    public final ii.i_2 binding;
    public Function0<Unit> cancelCallback;
    public Integer iconRes;
    public CharSequence message;
    public DialogAction primaryAction;
    public DialogAction secondaryAction;
    public String title;
    public int gravity;

    static {
        DEFAULT_INT = 0;
    }

    public CommonDialog() {
        // Lazy initialization of the binding for the dialog
        this.title = "";
        this.message = "";
        // 17 is Gravity.CENTER. It is applied to both the title and the body text.
        this.gravity = 17;
        this.binding = new ii.i_2<>(new Function0<CommonDialogBinding>() {
            @Override
            public final CommonDialogBinding invoke() {
                final LayoutInflater inflater = CommonDialog.this.n();
                final View inflate = inflater.inflate(R.layout.dialog_common, (ViewGroup)null, false);
                int missingId = R.id.ivIcon;
                final ImageView imageView = (ImageView)ViewFinder.findChild(R.id.ivIcon, inflate);
                if (imageView != null) {
                    missingId = R.id.tvContent;
                    final TextView textView = (TextView)ViewFinder.findChild(R.id.tvContent, inflate);
                    if (textView != null) {
                        missingId = R.id.tvTitle;
                        final TextView textView2 = (TextView)ViewFinder.findChild(R.id.tvTitle, inflate);
                        if (textView2 != null) {
                            missingId = R.id.vPrimary;
                            final AppCompatButton appCompatButton = (AppCompatButton)ViewFinder.findChild(R.id.vPrimary, inflate);
                            if (appCompatButton != null) {
                                missingId = R.id.vSecondary;
                                final AppCompatButton appCompatButton2 = (AppCompatButton)ViewFinder.findChild(R.id.vSecondary, inflate);
                                if (appCompatButton2 != null) {
                                    // The root cast means the layout's top-level view must be a
                                    // LinearLayout.
                                    return new CommonDialogBinding((LinearLayout)inflate, imageView, textView, textView2, appCompatButton, appCompatButton2);
                                }
                            }
                        }
                    }
                }
                final String resourceName = inflate.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        });
    }

    public final CommonDialogBinding getBinding() {
        return (CommonDialogBinding)this.binding.getValue();
    }

    @Override
    public void onDismiss(final DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        final Function0<Unit> cancelCallback = this.cancelCallback;
        if (cancelCallback != null) {
            cancelCallback.invoke();
        }
    }

    @Override
    public Dialog onCreateDialog(final Bundle bundle) {
        final Dialog dialog = super.onCreateDialog(bundle);
        final Window window = dialog.getWindow();
        if (window != null) {
            // 80% of the screen width, truncated. For example, 1440 px gives 1152 px. -2 is
            // WRAP_CONTENT height.
            window.setLayout((int)(this.s().getDisplayMetrics().widthPixels * 0.8), -2);
        }
        return dialog;
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        final Dialog dialog = super.H0;
        if (dialog != null) {
            final Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(R.drawable.bg_rounded_action_sheet);
            }
        }
        this.k0(false);
        final LinearLayout root = this.getBinding().root;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return (View)root;
    }

    @Override
    public void Q(final View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        final TextView tvTitle = this.getBinding().tvTitle;
        Intrinsics.checkNotNullExpressionValue(tvTitle, "binding.tvTitle");
        // 0 is VISIBLE and 8 is GONE. The title is shown only when it is non-empty.
        tvTitle.setVisibility(this.title.length() > 0 ? 0 : 8);
        this.getBinding().tvTitle.setText((CharSequence)this.title);
        this.getBinding().tvContent.setText(this.message);
        final View vSecondary = (View)this.getBinding().vSecondary;
        Intrinsics.checkNotNullExpressionValue(vSecondary, "binding.vSecondary");
        // A null secondaryAction always hides the secondary button. Otherwise its label decides.
        final DialogAction secondaryAction = this.secondaryAction;
        boolean showSecondary = false;
        if (secondaryAction != null) {
            final String label = secondaryAction.getLabel();
            if (r60.n(label != null ? Boolean.valueOf(label.length() == 0) : null) ^ true) {
                showSecondary = true;
            }
        }
        vSecondary.setVisibility(showSecondary ? 0 : 8);
        final View vPrimaryView = (View)this.getBinding().vPrimary;
        Intrinsics.checkNotNullExpressionValue(vPrimaryView, "binding.vPrimary");
        // The primary button is shown whenever primaryAction is set, whatever its label is.
        vPrimaryView.setVisibility(this.primaryAction != null ? 0 : 8);
        final DialogAction secondaryLabelAction = this.secondaryAction;
        this.getBinding().vSecondary.setText((CharSequence)(secondaryLabelAction != null ? secondaryLabelAction.getLabel() : null));
        final TextView vPrimary = this.getBinding().vPrimary;
        final DialogAction primaryAction = this.primaryAction;
        String label2;
        if (primaryAction != null) {
            label2 = primaryAction.getLabel();
        }
        else {
            label2 = null;
        }
        vPrimary.setText((CharSequence)label2);
        // Without iconRes, the layout's own image is kept but hidden.
        final Integer iconRes = this.iconRes;
        if (iconRes != null) {
            this.getBinding().ivIcon.setImageResource((int)iconRes);
        }
        final ImageView ivIcon = this.getBinding().ivIcon;
        Intrinsics.checkNotNullExpressionValue(ivIcon, "binding.ivIcon");
        ivIcon.setVisibility((this.iconRes != null) ? 0 : 8);
        this.getBinding().tvTitle.setGravity(this.gravity);
        this.getBinding().tvContent.setGravity(this.gravity);
        this.getBinding().vSecondary.setOnClickListener((View.OnClickListener)new ClickListener(this, 3));
        this.getBinding().vPrimary.setOnClickListener((View.OnClickListener)new DialogClickListener2(this, 2));
    }
}
