/*
 * One-argument callback given the tier popup's Dialog. It evaluates a ScopeBlock through h_2.h
 * and, if the result is true, asks the view model to save the large image at ImageQuality.BEST
 * with false, then dismisses the dialog. If the result is false, it evaluates the same check
 * again. Only if that is still false does it launch PremiumPlanActivity through the activity's
 * premiumLauncher with the source "select_tier_popup". The dialog stays open on that path.
 */
package app.remove.editor;

import quality.ImageQuality;

import android.app.Dialog;

import androidx.activity.result.ActivityResultLauncher;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import vm.ScopeBlock;

import ixvelio.app.remove.screen.editor.RemoveObjectActivity;
import ixvelio.app.remove.screen.premium.PremiumPlanActivity;

public final class SelectTierPopupCallback extends Lambda implements Function1 {
    public final RemoveObjectActivity activity;

    public SelectTierPopupCallback(RemoveObjectActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            Dialog dialog = (Dialog) obj;
            // A non-Dialog argument throws ClassCastException, and a null one fails this check
            // before any save.
            Intrinsics.checkNotNullParameter(dialog, "it");
            boolean isPremium = (Boolean) kotlinx.coroutines.h_2.h(new ScopeBlock(null));
            RemoveObjectActivity activity = this.activity;
            if (isPremium) {
                activity.getViewModel().saveLargeImageToGallery(ImageQuality.BEST, false);
                // The dialog is dismissed only after saveLargeImageToGallery has returned.
                dialog.dismiss();
            } else {
                // The second evaluation can differ from the first. If it returns true, the
                // callback ends without saving, dismissing or launching.
                boolean isPremiumNow = (Boolean) kotlinx.coroutines.h_2.h(new ScopeBlock(null));
                if (!isPremiumNow) {
                    ActivityResultLauncher activityResultLauncher = activity.premiumLauncher;
                    activityResultLauncher.launch(PremiumPlanActivity.PremiumIntents.create(activity, "select_tier_popup"));
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any Throwable from the checks, the save or the launch is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the blocking call unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
