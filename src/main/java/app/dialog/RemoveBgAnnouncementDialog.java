/*
 * Shows a dialog announcing background removal, built the same way as the anime announcement but
 * with its own layout, message string and listener classes. The binding comes from the
 * initializer's k() through bindingDelegate.getValue(). onCreateView returns its root, and O()
 * sizes the window to the screen width minus a margin on each side. Q(view) attaches clicks,
 * rounds the animation and puts an AI icon into the message. Cancelling runs onCancelCallback only
 * if it was set.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Objects;

import app.layout.binding.RemoveBgAnnouncementBinding;
import app.layer.touch.ViewClickListener;
import app.remove.listener.ButtonClickListener;
import ixvelio.app.remove.R;

public final class RemoveBgAnnouncementDialog extends androidx.fragment.app.m_2 {
    public static final int DEFAULT_INT = 0;
    public ui.a_2<ii.l_2> onCancelCallback;
    public ui.a_2<ii.l_2> onCloseCallback;
    public final ii.i_2 bindingDelegate;

    public RemoveBgAnnouncementDialog() {
        final class BindingInitializer extends vi.k_2 implements functions.a_2 {
            public BindingInitializer() {
                super(0);
            }

            @Override
            public final Object k() {
                // Inflates remove_bg_announcement_dialog, then checks arrow, ibClose, layoutImage,
                // tvMessage and vPrimary in that order. missingId tracks the current check, so the
                // NullPointerException names the first absent view. Only the root, close button,
                // animation view and message text reach the binding.
                View view = RemoveBgAnnouncementDialog.this.n()
                        .inflate(R.layout.remove_bg_announcement_dialog, null, false);
                int missingId = R.id.arrow;
                if ((ImageView) ng.w_2.g(R.id.arrow, view) != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    missingId = R.id.ibClose;
                    ImageButton closeButton = (ImageButton) ng.w_2.g(R.id.ibClose, view);
                    if (closeButton != null) {
                        missingId = R.id.layoutImage;
                        LottieAnimationView animationView = (LottieAnimationView) ng.w_2.g(R.id.layoutImage,
                                view);
                        if (animationView != null) {
                            missingId = R.id.tvMessage;
                            TextView messageText = (TextView) ng.w_2.g(R.id.tvMessage, view);
                            if (messageText != null) {
                                missingId = R.id.vPrimary;
                                if ((TextView) ng.w_2.g(R.id.vPrimary, view) != null) {
                                    return new RemoveBgAnnouncementBinding(root, root, closeButton, animationView,
                                            messageText);
                                }
                            }
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        BindingInitializer initializer = new BindingInitializer();
        bindingDelegate = new ii.i_2<>(initializer);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        k0(true);
        ConstraintLayout root = getBinding().root;
        return root;
    }

    @Override
    public final void O() {
        super.O();
        int marginPx = s().getDimensionPixelSize(R.dimen.margin_2);
        // For example, a 1440 px wide display with a 40 px margin_2 gives 1440 - 80 = 1360 px,
        // while the height stays WRAP_CONTENT.
        int width = s().getDisplayMetrics().widthPixels - marginPx * 2;
        // Both window steps check H0 and its window for null first, so without them the sizing and
        // transparent background are skipped.
        Dialog dialog = H0;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }
        Dialog dialog1 = H0;
        if (dialog1 != null) {
            Window window = dialog1.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    decorView.setBackgroundColor(Color.TRANSPARENT);
                }
            }
        }
    }

    @Override
    public final void Q(View view) {
        // Close uses ViewClickListener type 1 and the primary layout uses ButtonClickListener type
        // 2; those classes decide what each click does.
        getBinding().closeButton.setOnClickListener(new ViewClickListener(this, 1));
        getBinding().primaryLayout.setOnClickListener(new ButtonClickListener(this, 2));
        // The outline from RoundedOutlineProvider, built with a0(), only takes effect because
        // clipping is switched on in the next step.
        getBinding().animationView.setOutlineProvider(new app.home.RoundedOutlineProvider(a0()));
        getBinding().animationView.setClipToOutline(true);

        // Show the AI logo as an icon in place of its text in the message
        TextView messageText = getBinding().messageText;
        // The line height is used for both sides of the icon's bounds, so the icon is square and
        // as tall as one line of the message.
        int iconSize = getBinding().messageText.getLineHeight();
        int textRes = R.string.popup_new_feature_remove_background;
        String txtTryNow = v(textRes);
        String aiString = v(R.string.ai_logo);
        // The start index is the length of the first element E0 returns when splitting
        // popup_new_feature_remove_background on ai_logo. A 6 char first element with a 2 char
        // ai_logo places the icon over indices 6 to 8.
        int startIndex = ((String) dj.m_2.E0(txtTryNow, new String[]{aiString}, 0, 6).get(0)).length();
        int endIndex = aiString.length() + startIndex;
        SpannableString spannable = new SpannableString(txtTryNow);
        Context context = a0();
        // A null ic_ai drawable stops here with NullPointerException before setBounds is reached.
        Drawable unwrappedDrawable = d0.a_2.c_2.b(context, R.drawable.ic_ai);
        Objects.requireNonNull(unwrappedDrawable);
        unwrappedDrawable.setBounds(0, 0, iconSize, iconSize);
        // If setSpan throws, the error goes to ng.w_2.d and the message is still set as plain text
        // without the icon.
        try {
            spannable.setSpan(new ImageSpan(unwrappedDrawable), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Throwable e) {
            ng.w_2.d(e);
        }
        messageText.setText(spannable);
    }

    public final RemoveBgAnnouncementBinding getBinding() {
        return (RemoveBgAnnouncementBinding) bindingDelegate.getValue();
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // onCancelCallback is read at cancel time, so a callback assigned after the dialog is
        // shown still runs.
        ui.a_2<ii.l_2> callback = onCancelCallback;
        if (callback != null) {
            callback.k();
        }
    }
}
