/*
 * Bottom sheet offering two option rows, best look and fast render, for the anime transform.
 * Launcher.show maps remote-config type names to RenderType values and either runs the fallback
 * directly or shows a new sheet holding it. E inflates the layout and builds the binding; Q then
 * rounds the preview image's top corners, loads a preview URL into it, attaches listeners to close
 * and both rows, sets the subtitles by whether ads are enabled, and registers a MeasuredCallback
 * to expand the sheet after layout. getBinding guards every binding access.
 */
package nortabex;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.t0_2;

import com.google.android.gms.internal.ads.lf0;
import com.google.android.gms.internal.ads.pb0;
import com.google.android.gms.internal.ads.rj_2;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.text.StringsKt;

import app.remove.listener.Analytics;

import kotlin.Lazy;
import kotlin.Unit;

import delegates.Lazies;

import java.util.ArrayList;
import java.util.List;

import app.remove.listeners.ActionClickHandler;

import coil.ImageLoader;

import viewbinding.ViewBindings;

import databinding.RenderTypeSelectionBinding;

import app.dialog.ActionClickListener4;
import app.dialog.DialogClickListener;

import actions.BitmapHandler;
import actions.RemoteConfigRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import functions.NullaryFunction;

import com.google.android.material.shape.ShapeAppearanceModel;

import com.google.android.material.shape.RoundedCornerTreatment;

import requests.ImageRequest;

import viewutil.AfterMeasuredListener;

import ixvelio.app.remove.R;

public final class NortaBexBottomSheet extends com.google.android.material.bottomsheet.c_2 {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Created on first getValue through ViewModelInitializer, which is handed this fragment as
     * owner; Q triggers that first access.
     */
    public final Lazy viewModel = Lazies.lazy(1, new ViewModelInitializer(this));
    public RenderTypeSelectionBinding binding;
    /**
     * Assigned only by Launcher.show, right before the sheet is shown; when fewer than two types
     * match, Launcher runs it directly and no sheet is created.
     */
    public NullaryFunction<Unit> fallback;

    /**
     * Calls the superclass first, then logs the launch event, so the event is logged each time D
     * runs.
     */
    @Override
    public final void D(Bundle savedInstanceState) {
        super.D(savedInstanceState);
        Analytics.logEvent("ANIME_QUALITY_SELECTOR_LAUNCH");
    }

    /**
     * Inflates the layout without attaching it and checks, in order, that each required child
     * exists; the two icons and two titles must be present but are not kept in the binding.
     */
    @Override
    public final View E(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        int id;
        // Each failed lookup leaves its id in id, so the exception after the chain names the first
        // missing view.
        View rootView = inflater.inflate(R.layout.bottom_sheet_render_type_selection, container, false);
        id = R.id.best_look;
        ConstraintLayout bestLook = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
        if (bestLook != null) {
            id = R.id.best_look_ad;
            TextView bestLookAd = (TextView) ViewBindings.findChildViewById(id, rootView);
            if (bestLookAd != null) {
                id = R.id.close;
                ImageView close = (ImageView) ViewBindings.findChildViewById(id, rootView);
                if (close != null) {
                    id = R.id.fast_render;
                    ConstraintLayout fastRender = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
                    if (fastRender != null) {
                        id = R.id.fast_render_ad;
                        TextView fastRenderAd = (TextView) ViewBindings.findChildViewById(id, rootView);
                        if (fastRenderAd != null) {
                            id = R.id.icon_best_look;
                            ImageView iconBestLook = (ImageView) ViewBindings.findChildViewById(id, rootView);
                            if (iconBestLook != null) {
                                id = R.id.icon_fast_render;
                                ImageView iconFastRender = (ImageView) ViewBindings.findChildViewById(id, rootView);
                                if (iconFastRender != null) {
                                    id = com.applovin.sdk.R.id.image;
                                    ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(id, rootView);
                                    if (image != null) {
                                        id = R.id.title_best_look;
                                        TextView titleBestLook = (TextView) ViewBindings.findChildViewById(id, rootView);
                                        if (titleBestLook != null) {
                                            id = R.id.title_fast_render;
                                            TextView titleFastRender = (TextView) ViewBindings.findChildViewById(id, rootView);
                                            if (titleFastRender != null) {
                                                // Reached only when all ten lookups succeed; the
                                                // root is cast to ConstraintLayout, so the layout's
                                                // root must be one.
                                                binding = new RenderTypeSelectionBinding((ConstraintLayout) rootView, bestLook, bestLookAd, close, fastRender, fastRenderAd, image);
                                                ConstraintLayout constraintLayout = getBinding().root;
                                                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                                                return constraintLayout;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if fast_render is missing, id still holds R.id.fast_render and the message ends
        // with that view's full resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Relies on binding having been set by E; otherwise each getBinding call throws.
     */
    @Override
    public final void Q(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Pixel size of the 12dp radius dimension, as a float for the corner size setters.
        final float ICON_RADIUS = s().getDimensionPixelSize(R.dimen.radius_12dp);
        final RenderTypeSelectionBinding binding = getBinding();
        ShapeAppearanceModel shapeAppearanceModel = getBinding().image.getShapeAppearanceModel();
        // getClass here only makes a null model fail at once with NullPointerException.
        shapeAppearanceModel.getClass();
        ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder(shapeAppearanceModel);
        // Round the top right and top left corners of the preview image
        float topRightSize = -1.0F;
        builder.setTopRightCorner(new RoundedCornerTreatment());
        if (topRightSize != -1.0F) {
            builder.setTopRightCornerSize(topRightSize);
        }
        // The builder starts as a copy of the image's current shape, so only the two top corners
        // change: both become rounded with ICON_RADIUS, while the bottom corners keep their
        // existing treatment.
        builder.setTopRightCornerSize(ICON_RADIUS);
        float topLeftSize = -1.0F;
        builder.setTopLeftCorner(new RoundedCornerTreatment());
        if (topLeftSize != -1.0F) {
            builder.setTopLeftCornerSize(topLeftSize);
        }
        builder.setTopLeftCornerSize(ICON_RADIUS);
        ShapeAppearanceModel shape = builder.build();
        ShapeableImageView image = binding.image;
        image.setShapeAppearanceModel(shape);
        // This access creates the view model if needed; getBitmapHandler is only null-checked,
        // since the preview URL comes from a static method.
        AnimeViewModel vm = (AnimeViewModel) viewModel.getValue();
        vm.getBitmapHandler().getClass();
        String url = BitmapHandler.getPreviewUrl();
        ImageLoader imageLoader = rj_2.b(image.getContext());
        ImageRequest.Builder request = new ImageRequest.Builder(image.getContext());
        // The image view supplies both the request's context and its target, so the loaded preview
        // is drawn straight into it.
        request.data = url;
        request.target(image);
        imageLoader.enqueue(request.build());
        RenderTypeSelectionBinding renderTypeSelectionBinding = getBinding();
        // Close, best look and fast render each get their own listener object built around this
        // fragment.
        renderTypeSelectionBinding.close.setOnClickListener(
                new ActionClickListener4(this, 2));
        RenderTypeSelectionBinding renderTypeSelectionBinding2 =
                getBinding();
        renderTypeSelectionBinding2.bestLook.setOnClickListener(
                new DialogClickListener(this, 4));
        RenderTypeSelectionBinding renderTypeSelectionBinding3 =
                getBinding();
        renderTypeSelectionBinding3.fastRender.setOnClickListener(
                new ActionClickHandler(this, 5));
        // Hooking the callback to a global layout pass lets MeasuredCallback read a real measured
        // height; read before layout, getMeasuredHeight would give 0 and the sheet would peek at
        // no height.
        MeasuredCallback measuredCallback = new MeasuredCallback(this);
        ViewTreeObserver observer = view.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new AfterMeasuredListener(view, measuredCallback));


        // isIapShow is true when ads are disabled; then both rows show the _pro subtitles,
        // otherwise the plain quality subtitles.
        boolean isIapShow = !RemoteConfigRepository.isAdsEnabled();
        String bestLookSubtitle = !isIapShow
                ? v(R.string.anime_subtitle_quality_super) : v(R.string.anime_subtitle_quality_super_pro);
        String fastRenderSubtitle = !isIapShow
                ? v(R.string.anime_subtitle_quality_simple) : v(R.string.anime_subtitle_quality_simple_pro);
        getBinding().bestLookAd.setText(bestLookSubtitle);
        getBinding().fastRenderAd.setText(fastRenderSubtitle);
    }

    /**
     * Supplies the sheet's dialog, themed with ActionSheetStyle.
     */
    @Override
    public final Dialog i0(Bundle bundle) {
        return new com.google.android.material.bottomsheet.b_2(a0(), R.style.ActionSheetStyle);
    }

    /**
     * Throws IllegalArgumentException while binding is still null, which in this class means E has
     * not completed.
     */
    public final RenderTypeSelectionBinding getBinding() {
        final RenderTypeSelectionBinding binding = this.binding;
        if (binding == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        return binding;
    }

    /**
     * Cancelling only passes the back-click event name to lf0 and calls j; fallback is not run
     * here.
     */
    @Override
    public final void onCancel(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        new lf0("ANIME_QUALITY_SELECTOR_CLICK_BACK").j();
    }

    /**
     * Entry point: decides between running fallback at once and showing a new sheet that holds it.
     */
    public static final class Launcher {
        public static void show(FragmentManager fragmentManager, NullaryFunction fallback) {

            // Map the configured anime types to the known render types
            Iterable<String> types = (Iterable<String>) RemoteConfigRepository.getAnimeTransformConfig().types;
            List<RenderType> predictedTypes = new ArrayList<>();
            // Each configured name is matched against RenderType.typeName ignoring case; unknown
            // names are dropped and duplicates kept. Example: "Super", "simple", "hd" gives
            // BEST_LOOK and FAST_RENDER, size 2, so the sheet is shown; "simple", "hd" gives one
            // entry and fallback runs; "super", "SUPER" gives two BEST_LOOK entries and still
            // shows the sheet.
            for (String type : types) {
                RenderType mappedType = null;
                // A null entry in the config list throws here rather than being skipped.
                Intrinsics.checkNotNullParameter(type, "type");
                for (RenderType renderType : RenderType.values()) {
                    if (StringsKt.equals(renderType.typeName, type, true)) {
                        mappedType = renderType;
                        break;
                    }
                }
                if (mappedType != null) {
                    predictedTypes.add(mappedType);
                }
            }
            // Nothing to choose from: run the action immediately.
            if (predictedTypes.size() <= 1) {
                fallback.invoke();
                return;
            }
            NortaBexBottomSheet bottomSheet = new NortaBexBottomSheet();
            // fallback is assigned before n0 is called, so the sheet already holds it when handed
            // to the fragment manager.
            bottomSheet.fallback = fallback;
            bottomSheet.n0(fragmentManager, null);
        }
    }

    /**
     * Lazy initializer behind viewModel: invoke passes the owner and AnimeViewModel's Kotlin class
     * to pb0.h and returns its result.
     */
    public static final class ViewModelInitializer extends Lambda implements NullaryFunction {
        public final t0_2 owner;
        public ViewModelInitializer(t0_2 owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public final Object invoke() {
            return pb0.h(this.owner, null, Reflection.getOrCreateKotlinClass(AnimeViewModel.class), null);
        }
    }
}
