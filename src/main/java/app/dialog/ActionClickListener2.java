/*
 * Dispatches a view click to one of seven actions, chosen by the clickType code given at
 * construction. Each branch casts the stored target to the screen or dialog that branch expects
 * and then acts on it. Code 5 opens the premium screen from home. Code 4 zooms the enhance editor,
 * code 3 logs and goes back from the remover, and code 2 selects option 4 on the anime result.
 * Code 1 closes the save dialog and runs its cancel action, code 0 calls g0 on the enhance mode
 * dialog, and any other code goes back from restoration.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.internal.ads.lf0;
import com.google.android.gms.internal.ads.pb0;

import kotlinx.coroutines.r0_2;

import ixvelio.app.remove.screen.anime.result.AnimeResultActivity;
import ixvelio.app.remove.screen.editor.RemoveObjectActivity;
import ixvelio.app.remove.screen.enhance.EnhanceImageActivity;
import ixvelio.app.remove.screen.home.HomeActivity;
import ixvelio.app.remove.screen.premium.PremiumPlanActivity;
import ixvelio.app.remove.screen.restore.RestorationActivity;

import app.layout.binding.ActivityEnhanceImageBinding;
import enhance.EnhanceViewModel;
import enhance.ZoomTask;
import vm.ScopeBlock;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Picks the branch in onClick, and target must match that branch's type or the cast throws
     * ClassCastException.
     */
    public final int clickType;
    public final Object target;

    public ActionClickListener2(final Object target, final int clickType) {
        this.clickType = clickType;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        // Checked exceptions from the blocking feature check are passed on unchanged
        try {
            switch (this.clickType) {
                // Tags the premium screen intent with the source "home_pro_icon" so that screen
                // can tell where the user came from.
                case 5: {
                    final HomeActivity homeActivity = (HomeActivity)this.target;
                    final int i = HomeActivity.DEFAULT_MODE;
                    Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                    final Intent intent = new Intent((Context)homeActivity, (Class)PremiumPlanActivity.class);
                    intent.putExtra("source", "home_pro_icon");
                    homeActivity.startActivity(intent);
                    return;
                }
                case 4: {
                    final EnhanceImageActivity enhanceActivity = (EnhanceImageActivity)this.target;
                    final int i = EnhanceImageActivity.defaultIndex;
                    Intrinsics.checkNotNullParameter(enhanceActivity, "this$0");
                    // When the blocking check returns true, zoom-in is disabled and zoom-out
                    // enabled, because the zoom always jumps to a fixed factor of 4. When it
                    // returns false, the activity's onRewardDenied handles the refusal and nothing
                    // is zoomed.
                    if ((Boolean)kotlinx.coroutines.h_2.h(new ScopeBlock(null))) {
                        final ActivityEnhanceImageBinding binding = enhanceActivity.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.zoomInButton.setEnabled(false);
                        final ActivityEnhanceImageBinding binding2 = enhanceActivity.binding;
                        Intrinsics.checkNotNull(binding2);
                        binding2.zoomOutButton.setEnabled(true);
                        final EnhanceViewModel viewModel = enhanceActivity.getViewModel();
                        // Launches a ZoomTask with factor 4 and flag false through h_2.g, using
                        // the scope pb0.i derives from the view model and the r0_2.b dispatcher.
                        kotlinx.coroutines.h_2.g(pb0.i(viewModel), r0_2.b, 0, new ZoomTask(viewModel, 4, false, null), 2);
                        // The logged zoom_factor "4" matches the factor passed to ZoomTask above,
                        // so keep the two values in step.
                        final lf0 event = new lf0("EDITOR_ENHANCE_CLICK_ZOOM");
                        final Pair<String, String> pair = new Pair<String, String>("zoom_factor", String.valueOf(4));
                        event.g(androidx.activity.o_2.f(new Pair[] { pair }));
                        event.j();
                    }
                    else {
                        enhanceActivity.onRewardDenied();
                    }
                    return;
                }
                case 3: {
                    final RemoveObjectActivity removeActivity = (RemoveObjectActivity)this.target;
                    final int i = RemoveObjectActivity.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(removeActivity, "this$0");
                    final String sessionId = removeActivity.getSessionId();
                    // The back click is logged with the editor session id before onBackPressed, so
                    // the event is sent even if the activity then finishes.
                    new lf0("EDITOR_CLICK_BACK", sessionId).j();
                    removeActivity.onBackPressed();
                    return;
                }
                case 2: {
                    final AnimeResultActivity animeActivity = (AnimeResultActivity)this.target;
                    final int i = AnimeResultActivity.DEFAULT_INT;
                    Intrinsics.checkNotNullParameter(animeActivity, "this$0");
                    animeActivity.getViewModel().selectOption(4);
                    return;
                }
                case 1: {
                    final SaveFinishDialogFragment saveDialog = (SaveFinishDialogFragment)this.target;
                    final int i = SaveFinishDialogFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(saveDialog, "this$0");
                    // The dialog closes first, and the optional cancel action runs after it; a
                    // null action just skips that step.
                    saveDialog.h0(false, false);
                    final Function0<Unit> onCancelAction = saveDialog.onCancelAction;
                    if (onCancelAction != null) {
                        onCancelAction.invoke();
                    }
                    return;
                }
                case 0: {
                    final EnhanceModeDialog enhanceModeDialog = (EnhanceModeDialog)this.target;
                    final int i = EnhanceModeDialog.DEFAULT_INT;
                    Intrinsics.checkNotNullParameter(enhanceModeDialog, "this$0");
                    enhanceModeDialog.g0();
                    return;
                }
                // Every code outside 0 to 5 lands here, so a mistyped code sends the target to
                // RestorationActivity's back handling, or to a ClassCastException if the target is
                // another type.
                default: {
                    final RestorationActivity restorationActivity = (RestorationActivity)this.target;
                    final int i = RestorationActivity.INITIAL_STATE;
                    Intrinsics.checkNotNullParameter(restorationActivity, "this$0");
                    restorationActivity.onBackPressed();
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the exact Throwable without wrapping it, even though onClick declares no
            // checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Erasure makes the cast to T a no-op, so the original throwable is thrown as is. The
     * RuntimeException return type only lets callers write "throw", and the method never returns
     * normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
