/*
 * View model for the crop screen: it holds the image and mask paths set by CropImageFragment, a
 * flow of crop UI state and a flow of the image URI shown in the crop view. The constructor seeds
 * uiState with eight ratios. CropEvent.CropBitmap carries a crop rectangle as a UiAction, and
 * CropEventHandler relaunches the crop with that rect after an error.
 */
package ixvelio.app.remove.screen.removebg.crop;

import android.content.Context;
import android.net.Uri;
import android.graphics.Rect;

import com.google.android.gms.internal.ads.ak0;

import actions.BitmapHandler;
import actions.RemoveBackgroundRepository;

import base.BaseViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.network.auth.PhotoApi;

import ixvelio.app.remove.repository.SubscriptionRepository;

import state.UiAction;

public final class CropViewModel extends BaseViewModel {

    /**
     * Both paths stay null until CropImageFragment.D assigns them.
     */
    public String maskPath;

    public String bitmapPath;

    public final RemoveBackgroundRepository removeBackgroundRepository;

    public final MutableStateFlow<CropUiState> uiState;

    /**
     * Starts null; the fragment sets it to the bitmap file's URI only while it is still null.
     */
    public final MutableStateFlow<Uri> imageUriState;

    public CropViewModel(BitmapHandler bitmapHandler, SubscriptionRepository subscriptionRepository, Context context,
            PhotoApi call, RemoveBackgroundRepository removeBackgroundRepository) {
        super(context, call, bitmapHandler, subscriptionRepository);
        this.removeBackgroundRepository = removeBackgroundRepository;
        uiState = ak0.b(new CropUiState(0));
        imageUriState = ak0.b(null);
        // Offer the available ratios, original and free first
        CropUiState value;
        // Atomic update: reads the current state, builds a copy carrying the ratio list, and
        // retries if another writer changed the state in between.
        while (!uiState.compareAndSet(value = uiState.getValue(),
                CropUiState.copy$default((CropUiState) value,
                b0.a_2.w(new Ratio[]{Ratio.OriginalRatio.INSTANCE, Ratio.FreeRatio.INSTANCE, new Ratio.FixedRatio(1, 1),
                new Ratio.FixedRatio(2, 3), new Ratio.FixedRatio(3, 4), new Ratio.FixedRatio(16, 9),
                new Ratio.FixedRatio(3, 2), new Ratio.FixedRatio(4, 3)}), null, null, null, null, null, null, 126))) {}
    }

    public abstract static class CropEvent implements UiAction {

        public static final class CropBitmap extends CropViewModel.CropEvent {

            public final Rect rect;

            public CropBitmap(Rect rect) {
                this.rect = rect;
            }

            /**
             * Equality depends only on rect, so two CropBitmap events with the same rect compare
             * equal; hashCode follows the same rule and returns 0 for a null rect.
             */
            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof CropViewModel.CropEvent.CropBitmap)) {
                    return false;
                }
                boolean same = vi.j_2.a(rect, ((CropViewModel.CropEvent.CropBitmap) obj).rect);
                if (!same) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                Rect cropRect = rect;
                return cropRect == null ? 0 : cropRect.hashCode();
            }

            @Override
            public final String toString() {
                return "CropBitmap(rect=" + rect + ")";
            }
        }
    }
}
