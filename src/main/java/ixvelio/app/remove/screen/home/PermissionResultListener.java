/*
 * Takes the outcome of the storage-permission check started by
 * HomeActivity.requestStoragePermission. On a grant, it maps the stored feature key to a screen,
 * mostly through the image picker and one of the activity's result launchers. A permanent denial
 * goes to HomeActivity.showPermissionPopup, and a denial that can still be asked again does
 * nothing. A key that matches no case is ignored.
 */
package ixvelio.app.remove.screen.home;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.google.android.gms.internal.ads.r60;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import actions.RemoteConfigRepository;

import ixvelio.app.remove.data.InterstitialAdsConfig;
import ixvelio.app.remove.repository.AdsService;
import ixvelio.app.remove.screen.anime.effects.EffectSelectionActivity;
import ixvelio.app.remove.screen.picker.ImagePickerActivity;

public final class PermissionResultListener implements PermissionListener {
    /**
     * The feature key chosen on the home screen, which picks the branch in onPermissionGranted.
     */
    public final String feature;
    public final HomeActivity activity;

    public PermissionResultListener(String str, HomeActivity homeActivity) {
        this.feature = str;
        this.activity = homeActivity;
    }

    @Override
    public final void onPermissionDenied(PermissionDeniedResponse response) {
        // A null response, or a denial that can still be asked again, leaves the screen unchanged.
        if (response != null && response.isPermanentlyDenied()) {
            HomeActivity.showPermissionPopup(this.activity);
        }
    }

    @Override
    public final void onPermissionGranted(PermissionGrantedResponse response) {
        String featureKey = this.feature;
        // The switch on hashCode only narrows down the case. Each case then checks equals, so a
        // different key with the same hash breaks out without acting.
        int hashCode = featureKey.hashCode();
        HomeActivity homeActivity = this.activity;
        switch (hashCode) {
            case -1307827859: {
                // "editor" and "restyle" both use editorImageLauncher, and each passes its own key
                // to the picker.
                if (!featureKey.equals("editor")) {
                    break;
                }
                Intent intent = ImagePickerActivity.Companion.createIntent(homeActivity, "editor");
                homeActivity.editorImageLauncher.launch(intent);
                break;
            }
            case -584346486: {
                if (!featureKey.equals("enhance_image")) {
                    break;
                }
                homeActivity.getViewModel().getClass();
                RemoteConfigRepository.INSTANCE.getClass();
                InterstitialAdsConfig config = RemoteConfigRepository.getInterstitialAdsConfig();
                // Preload the interstitials shown while enhancing and on save
                if (r60.n(config != null ? config.getEnable() : null)) {
                    AdsService.instance.getClass();
                    if (AdsService.interstitialEnhancing == null) {
                        AdsService.loadInterstitial(null, AdsService.AdsPosition.ENHANCING);
                    }
                    if (AdsService.interstitialDefault == null) {
                        AdsService.loadInterstitial(null, AdsService.AdsPosition.ON_SAVE);
                    }
                }
                Intent intent = ImagePickerActivity.Companion.createIntent(homeActivity, "enhance_image");
                homeActivity.enhanceImageLauncher.launch(intent);
                break;
            }
            case 92962932: {
                if (!featureKey.equals("anime")) {
                    break;
                }
                // Anime skips the picker and a launcher. It opens the effect screen directly and
                // marks that no photo is selected yet.
                int mode = EffectSelectionActivity.DEFAULT_VALUE;
                Intent intent = new Intent(homeActivity, EffectSelectionActivity.class);
                intent.putExtra("extra_is_photo_selected", false);
                homeActivity.startActivity(intent);
                break;
            }
            case 112850889: {
                if (!featureKey.equals("remove_background")) {
                    break;
                }
                Intent intent = ImagePickerActivity.Companion.createIntent(homeActivity, "remove_background");
                homeActivity.removeBackgroundLauncher.launch(intent);
                break;
            }
            case 327209118: {
                if (!featureKey.equals("restoration")) {
                    break;
                }
                // Restoration shares skyWizardLauncher with "sky_wizard", but passes its own key
                // to the picker.
                ActivityResultLauncher launcher = homeActivity.skyWizardLauncher;
                int mode = ImagePickerActivity.DEFAULT_MODE;
                launcher.launch(ImagePickerActivity.Companion.createIntent(homeActivity, "restoration"));
                break;
            }
            case 1097529182: {
                if (!featureKey.equals("restyle")) {
                    break;
                }
                Intent intent = ImagePickerActivity.Companion.createIntent(homeActivity, "restyle");
                homeActivity.editorImageLauncher.launch(intent);
                break;
            }
            case 1099411017: {
                if (!featureKey.equals("sky_wizard")) {
                    break;
                }
                Intent intent = ImagePickerActivity.Companion.createIntent(homeActivity, "sky_wizard");
                homeActivity.skyWizardLauncher.launch(intent);
                break;
            }
            case 1215941466: {
                if (!featureKey.equals("remove_object")) {
                    break;
                }
                Intent intent = ImagePickerActivity.Companion.createIntent(homeActivity, "remove_object");
                homeActivity.pickImageLauncher.launch(intent);
                break;
            }
            case 1945504806: {
                if (!featureKey.equals("one_touch")) {
                    break;
                }
                // One-touch reuses the remove_object picker key and launcher. The only difference
                // is the extra flag that asks the next screen to open one-touch.
                ActivityResultLauncher launcher = homeActivity.pickImageLauncher;
                int mode = ImagePickerActivity.DEFAULT_MODE;
                Intent intent = ImagePickerActivity.Companion.createIntent(homeActivity, "remove_object");
                intent.putExtra("EXTRA_SHOULD_OPEN_ONE_TOUCH", true);
                launcher.launch(intent);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(PermissionRequest request, PermissionToken token) {
        // No rationale is shown; the request simply continues when Dexter supplies a token.
        if (token != null) {
            token.continuePermissionRequest();
        }
    }
}
