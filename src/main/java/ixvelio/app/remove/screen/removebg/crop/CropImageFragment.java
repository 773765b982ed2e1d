package ixvelio.app.remove.screen.removebg.crop;

import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.o_2;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.canhub.cropper.CropImageView;
import com.google.android.material.button.MaterialButton;

import java.io.File;

import actions.BitmapHandler;

import app.remove.listener.Analytics;

import app.layout.binding.CropBinding;

import handlers.ClickHandler;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.remove.listeners.ActionClickHandler;

import ng.w_2;

import ixvelio.app.remove.R;

import util.ViewLifecycleScope;

import vi.x_2;

/**
 * Crop step of the remove-background flow. It reads the bitmap and mask paths from the navigation
 * args, offers crop ratios and observes crop results and errors.
 */
public final class CropImageFragment extends o_2 {

    public static final int DEFAULT_INDEX = 0;

    public final kotlin.Lazy viewModel = dd.b_2.j(1, new CropViewModelProvider(this));

    public final kotlin.Lazy sharedViewModel = dd.b_2.j(3, new SharedViewModelProvider(this));

    /**
     * Set in E and cleared in G. Q and applyCropRatio use it without a null check, so they must
     * run only while it is set.
     */
    public CropBinding binding;

    public final androidx.navigation.NavArgsLazy navArgs = new androidx.navigation.NavArgsLazy(x_2.a(CropArgs.class),
            new ArgsBundleProvider(this));

    public final ii.i_2 ratioController;

    public CropImageFragment() {
        ratioController = new ii.i_2<>(RatioControllerFactory.INSTANCE);
    }

    @Override
    public final void D(Bundle bundle) {
        super.D(bundle);
        CropViewModel vm = getViewModel();
        String bitmapPath = ((CropArgs) navArgs.getValue()).getBitmapPath();
        vi.j_2.e(bitmapPath, "args.bitmapPath");
        String maskPath = ((CropArgs) navArgs.getValue()).getMaskPath();
        vi.j_2.e(maskPath, "args.maskPath");
        // Both paths are stored on the view model before the image URI is seeded.
        vm.maskPath = maskPath;
        vm.bitmapPath = bitmapPath;
        MutableStateFlow imageUriState = vm.imageUriState;
        // Set the source image only if none is set yet
        if (imageUriState.getValue() == null) {
            Object value;
            // Rereads the current value on each pass, so d always gets the latest one. A new file
            // URI is built on every try.
            do {
                value = imageUriState.getValue();
            } while (!imageUriState.compareAndSet(value, Uri.fromFile(new File(bitmapPath))));
        }
        Analytics.logEvent("REMOVEBG_RESULT_CROP_LAUNCH");
    }

    @Override
    public final View E(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        vi.j_2.f(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_crop, viewGroup, false);
        // i follows the ID being checked, so the exception below names the first missing view.
        int i = R.id.back;
        ImageButton button = (ImageButton) w_2.g(R.id.back, inflate);
        if (button != null) {
            i = R.id.bottom_layout;
            // bottom_layout, title and toolbar are only checked for presence. They are not kept in
            // the binding.
            if ((ConstraintLayout) w_2.g(R.id.bottom_layout, inflate) != null) {
                i = R.id.crop_image_view;
                CropImageView cropView = (CropImageView) w_2.g(R.id.crop_image_view, inflate);
                if (cropView != null) {
                    i = R.id.done;
                    MaterialButton done = (MaterialButton) w_2.g(R.id.done, inflate);
                    if (done != null) {
                        i = R.id.rv_shapes;
                        EpoxyRecyclerView rvShapes = (EpoxyRecyclerView) w_2.g(R.id.rv_shapes, inflate);
                        if (rvShapes != null) {
                            i = R.id.title;
                            if ((TextView) w_2.g(R.id.title, inflate) != null) {
                                i = R.id.toolbar;
                                if ((Toolbar) w_2.g(R.id.toolbar, inflate) != null) {
                                    ConstraintLayout root = (ConstraintLayout) inflate;
                                    binding = new CropBinding(root, button, cropView, done, rvShapes);

                                    vi.j_2.e(root, "inflate(inflater, contai\u2026ding = it }\n        .root");
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is absent from fragment_crop.
        String str = "Missing required view with ID: ";
        String concat = str.concat(inflate.getResources().getResourceName(i));
        throw new NullPointerException(concat);
    }

    @Override
    public final void G() {
        this.E = true;
        // Any access through binding after G throws NullPointerException.
        binding = null;
    }

    @Override
    public final void Q(View view) {
        vi.j_2.f(view, "view");
        // Callbacks are attached before FreeRatio is marked selected. FreeRatio is also applied
        // directly below, because setSelectedRatio only rebuilds the list and does not call the
        // callbacks.
        binding.back.setOnClickListener(new ActionClickHandler(this, 7));
        ((RatioEpoxyController) ratioController.getValue()).setCallbacks(new RatioSelectionCallbacks(this));
        ((RatioEpoxyController) ratioController.getValue()).setSelectedRatio(Ratio.FreeRatio.INSTANCE);
        applyCropRatio(Ratio.FreeRatio.INSTANCE);
        binding.rvShapes.setItemSpacingDp(8);
        binding.rvShapes.setController((RatioEpoxyController) ratioController.getValue());
        binding.done.setOnClickListener(new ClickHandler(this, 7));
        ViewLifecycleScope.launch(this, new ObserveCropImageUri(this, null));
        ViewLifecycleScope.launch(this, new ObserveCropResults(this, null));
        ViewLifecycleScope.launch(this, new ObserveCropErrors(this, null));
    }

    public final CropViewModel getViewModel() {
        return (CropViewModel) viewModel.getValue();
    }

    /**
     * Original passes the image's width and height to i and makes the crop rect cover the whole
     * image. For example, a 1200x800 file gives Rect(0, 0, 1200, 800). Other Ratio subtypes are
     * ignored here.
     */
    public final void applyCropRatio(Ratio cropRatio) {
        if (vi.j_2.a(cropRatio, Ratio.OriginalRatio.INSTANCE)) {
            CropViewModel viewModel = getViewModel();
            String str = viewModel.bitmapPath;
            kotlin.Pair p2 = null;
            // bitmapPath stays null until D stores it. In that case no size is read and cropping
            // falls back to free.
            if (str != null) {
                p2 = BitmapHandler.getImageSize(str);
            }
            if (p2 != null) {
                // c is used as the width and d as the height.
                binding.cropImageView.i(((Number) p2.getFirst()).intValue(), ((Number) p2.getSecond()).intValue());
                binding.cropImageView.setCropRect(
                        new Rect(0, 0, ((Number) p2.getFirst()).intValue(), ((Number) p2.getSecond()).intValue()));
            } else {
                binding.cropImageView.setFixedAspectRatio(false);
            }
        } else if (vi.j_2.a(cropRatio, Ratio.FreeRatio.INSTANCE)) {
            binding.cropImageView.setFixedAspectRatio(false);
        } else if (cropRatio instanceof Ratio.FixedRatio) {
            binding.cropImageView.i(((Ratio.FixedRatio) cropRatio).width, ((Ratio.FixedRatio) cropRatio).height);
        }
    }
}
