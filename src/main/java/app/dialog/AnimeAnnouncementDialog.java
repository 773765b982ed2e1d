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

import app.layout.binding.AnimeAnnouncementBinding;
import app.remove.listeners.ActionClickHandler;
import ixvelio.app.remove.R;

/**
 * Announcement for the anime avatar feature. It shares its layout handling with the
 * background-removal announcement but uses its own strings and click handlers.
 */
public final class AnimeAnnouncementDialog extends androidx.fragment.app.m_2 {
    public static final int DEFAULT_VALUE = 0;
    public static final int DEFAULT_INT = 0;
    public ui.a_2<ii.l_2> onCancelCallback;
    public ui.a_2<ii.l_2> onCloseCallback;
    public final ii.i_2 bindingDelegate;

    public AnimeAnnouncementDialog() {
        // Inflates R.layout.anime_announcement_dialog and looks up the required views in a fixed
        // order.
        final class BindingInitializer extends vi.k_2 implements functions.a_2 {
            public BindingInitializer() {
                super(0);
            }

            @Override
            public final Object k() {
                View view = AnimeAnnouncementDialog.this.n().inflate(R.layout.anime_announcement_dialog, null, false);
                // missingId always holds the id being looked up, so the thrown message names the
                // first missing view.
                int missingId = R.id.arrow;
                // The arrow and vPrimary are required to exist but are not kept in the binding.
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
                                    // The root appears twice. It is both the root and the
                                    // primaryLayout that gets the click listener.
                                    return new AnimeAnnouncementBinding(root, root, closeButton, animationView,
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
        // The root is taken from the binding, so a missing required view surfaces here as a
        // NullPointerException.
        k0(true);
        ConstraintLayout root = getBinding().root;
        return root;
    }

    @Override
    public final void O() {
        super.O();
        // Subtracts the margin once for each side. For example, 720 px minus 2 × 32 px gives a 656
        // px wide window.
        int marginPx = s().getDimensionPixelSize(R.dimen.margin_2);
        int width = s().getDisplayMetrics().widthPixels - marginPx * 2;
        Dialog dialog = H0;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The width is fixed and the height follows the content.
                window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }
        Dialog dialog1 = H0;
        if (dialog1 != null) {
            Window window = dialog1.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    // A clear decor view lets the inflated layout's background show as the only
                    // visible background.
                    decorView.setBackgroundColor(Color.TRANSPARENT);
                }
            }
        }
    }

    @Override
    public final void Q(View view) {
        getBinding().closeButton.setOnClickListener(new DialogClickListener(this, 0));
        getBinding().primaryLayout.setOnClickListener(new ActionClickHandler(this, 1));
        // Clipping to the outline is what makes the provider take effect on the animation.
        getBinding().animationView.setOutlineProvider(new app.home.RoundedOutlineProvider(a0()));
        getBinding().animationView.setClipToOutline(true);

        // Show the AI logo as an icon in place of its text in the message
        TextView messageText = getBinding().messageText;
        // The icon matches the line height, so it replaces the logo text without enlarging the
        // line.
        int iconSize = getBinding().messageText.getLineHeight();
        int textRes = R.string.popup_new_anime_subtitle_create_avatar;
        String txtTryNow = v(textRes);
        String aiString = v(R.string.ai_logo);
        // The span starts after the first element E0 returns and is as long as the logo text. For
        // example, 8 + 2 gives the range 8..10.
        int startIndex = ((String) dj.m_2.E0(txtTryNow, new String[]{aiString}, 0, 6).get(0)).length();
        int endIndex = aiString.length() + startIndex;
        SpannableString spannable = new SpannableString(txtTryNow);
        Context context = a0();
        Drawable unwrappedDrawable = d0.a_2.c_2.b(context, R.drawable.ic_ai);
        // Fails here if the ic_ai drawable is unavailable, before the message is set.
        Objects.requireNonNull(unwrappedDrawable);
        // The bounds must be set before wrapping, because ImageSpan sizes the icon from them.
        unwrappedDrawable.setBounds(0, 0, iconSize, iconSize);
        // An out-of-range span throws. The error is passed to ng.w_2.d and the plain message is
        // shown instead.
        try {
            spannable.setSpan(new ImageSpan(unwrappedDrawable), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Throwable e) {
            ng.w_2.d(e);
        }
        messageText.setText(spannable);
    }

    public final AnimeAnnouncementBinding getBinding() {
        return (AnimeAnnouncementBinding) bindingDelegate.getValue();
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        ui.a_2<ii.l_2> callback = onCancelCallback;
        if (callback != null) {
            callback.k();
        }
    }
}
