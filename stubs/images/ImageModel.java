// AdMob stand-in: NativeAd.OnNativeAdLoadedListener under the name the sources use (OnLoadedListener), taking the loaded
// ad as the SDK's own type (tw).
package images;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.tw;

public final class ImageModel {
    private ImageModel() {
    }

    public interface OnLoadedListener extends NativeAd.OnNativeAdLoadedListener {
        void onNativeAdLoaded(tw nativeAd);

        @Override
        default void onNativeAdLoaded(NativeAd nativeAd) {
            onNativeAdLoaded((tw) nativeAd);
        }
    }
}
