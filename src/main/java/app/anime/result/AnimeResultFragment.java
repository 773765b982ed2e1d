/*
 * Shows a converted image inside a zoomable view with compare, undo and redo buttons. onCreateView
 * looks up those views in the inflated layout and stores them in a binding. Q attaches the
 * listeners and starts collecting view-model state for the view's lifecycle. onDestroyView drops
 * the binding, so requireBinding works only between those two points. The view model is created
 * lazily on first access, and the compare button's touch listener reads its ui state to swap
 * between the processed and the selected image.
 */
package app.anime.result;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.ads.rj_2;
import com.otaliastudios.zoom.ZoomImageView;

import java.io.File;

import kotlin.Lazy;
import ext.LifecycleExtKt;
import app.layout.binding.ResultBinding;
import app.dialog.MultiClickListener;
import imagerequest.ImageRequest;
import imaging.ImageLoader;
import imaging.RealImageLoader;
import kotlin.LazyThreadSafetyMode;
import app.remove.listener.ClickRouter;
import viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.R;

public final class AnimeResultFragment extends androidx.fragment.app.o_2 {

    /**
     * Non-null only from onCreateView until onDestroyView; read it through requireBinding.
     */
    public ResultBinding binding;

    /**
     * Created on first getValue by ViewModelInitializer and then cached. The NONE mode uses no
     * locking, so the first access must come from a single thread.
     */
    public final Lazy viewModel = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this));

    public AnimeResultFragment() {
        super(R.layout.fragment_anime_image_result);
    }

    /**
     * Builds a new loader on every call and enqueues an asynchronous load of the file at str into
     * vSnapPad. The path is wrapped in a File unchecked, so an empty string from the touch
     * listener reaches the loader as is.
     */
    public final void showImage(String str) {
        ResultBinding requireBinding = requireBinding();
        ZoomImageView zoomImageView = requireBinding.vSnapPad;
        // Clears the zoom engine before the new image is requested, so the next load does not
        // start from the previous engine state.
        zoomImageView.getEngine().clear();
        File file = new File(str);
        ImageLoader.Builder loaderBuilder = rj_2.b(a0()).b();
        loaderBuilder.applyDefaults();
        RealImageLoader imageLoader = loaderBuilder.build();
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(zoomImageView.getContext());
        requestBuilder.data = file;
        requestBuilder.target(zoomImageView);
        imageLoader.enqueue(requestBuilder.build());
    }

    @Override 
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The superclass inflates the layout passed to the constructor; a null view skips binding
        // and returns null.
        View onCreateView = super.onCreateView(layoutInflater, viewGroup, bundle);
        if (onCreateView != null) {
            // i always holds the id currently being looked up, so the exception below names the
            // first view that is missing.
            int i = R.id.btnCompare;
            ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(R.id.btnCompare, onCreateView);
            if (imageButton != null) {
                i = R.id.btnRedo;
                ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(R.id.btnRedo, onCreateView);
                if (imageButton2 != null) {
                    i = R.id.btnUndo;
                    ImageButton imageButton3 = (ImageButton) ViewBindings.findChildViewById(R.id.btnUndo, onCreateView);
                    if (imageButton3 != null) {
                        i = R.id.vSnapPad;
                        ZoomImageView zoomImageView = (ZoomImageView) ViewBindings.findChildViewById(R.id.vSnapPad, onCreateView);
                        if (zoomImageView != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) onCreateView;
                            this.binding = new ResultBinding(imageButton, imageButton2, imageButton3, zoomImageView);
                            return onCreateView;
                        }
                    }
                }
            }
            // Any missing child aborts view creation, and binding stays unset.
            throw new NullPointerException("Missing required view with ID: ".concat(onCreateView.getResources().getResourceName(i)));
        }
        return null;
    }

    @Override 
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding keeps views from a destroyed layout from being reused; later calls
        // to requireBinding throw.
        this.binding = null;
    }

    @Override 
    public void Q(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The compare button uses a touch listener rather than a click listener, so it can react
        // to both press and release.
        requireBinding().btnCompare.setOnTouchListener(new ResultTouchListener(this));
        requireBinding().btnUndo.setOnClickListener(new MultiClickListener(this, 2));
        requireBinding().btnRedo.setOnClickListener(new ClickRouter(this, 3));
        // Collection is tied to this fragment's lifecycle via launchWithLifecycle, with
        // ResultCollector doing the work.
        LifecycleExtKt.launchWithLifecycle(this, new ResultCollector(this, null));
    }

    /**
     * Throws IllegalArgumentException when called before onCreateView has bound the views or after
     * onDestroyView.
     */
    public final ResultBinding requireBinding() {
        ResultBinding binding = this.binding;
        if (binding == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return binding;
    }
}
