/*
 * Routes one click to one of eight actions, chosen by the integer type given at construction
 * together with the object that action works on. Each case casts target to the class its branch
 * expects, checks it with Intrinsics, then runs that screen's step: a dialog's h0 or g0 call,
 * forwarding a click, capturing the editor bitmap, dismissing home content or going back. The
 * caller must pair type and target correctly; a mismatched pair fails with a ClassCastException
 * when the click happens, not at construction.
 */
package app.dialog;

import android.view.View;

import com.google.android.gms.internal.ads.lf0;
import com.google.android.gms.internal.ads.pb0;

import nortabex.NortaBexBottomSheet;
import app.layout.binding.ActivityEnhanceImageBinding;
import app.layout.binding.EditorBinding2;
import app.editor.model.SubmitBitmapHandler;
import app.home.DismissContentCoroutine;
import app.home.HomeViewModel;
import kotlinx.coroutines.h_2;
import kotlin.jvm.internal.Intrinsics;
import ixvelio.app.remove.screen.editor.RemoveObjectActivity;
import ixvelio.app.remove.screen.enhance.EnhanceImageActivity;
import ixvelio.app.remove.screen.home.HomeActivity;
import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment;
import ixvelio.app.remove.screen.restyle.RestyleActivity;

/**
 * Click listener that dispatches to one of several screens depending on its type.
 */
public final class ActionClickListener4 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0 to 6 have their own cases and every other value falls to
     * the RestyleActivity branch.
     */
    public final int type;
    /**
     * Receiver of the action; its runtime class must match the class the chosen branch casts it
     * to.
     */
    public final Object target;


    public ActionClickListener4(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                PermissionDialog this$0 = (PermissionDialog) this.target;
                int i = PermissionDialog.requestCode;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                new lf0("POPUP_PERMISSION_CLICK_CANCEL").j();
                // Both false arguments go to h0 on the dialog; case 1 makes the same h0(false,
                // false) call on ShareDialogFragment.
                this$0.h0(false, false);
                return;
            case 1:
                ShareDialogFragment this$02 = (ShareDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                new lf0("POPUP_SHARE_APP_CLICK_CLOSE").j();
                this$02.h0(false, false);
                return;
            case 2:
                NortaBexBottomSheet this$03 = (NortaBexBottomSheet) this.target;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // Here g0 runs before the lf0 event is built, the reverse of the order used in
                // cases 0 and 1.
                this$03.g0();
                new lf0("ANIME_QUALITY_SELECTOR_CLICK_BACK").j();
                return;
            case 3:
                RemoveObjectActivity this$04 = (RemoveObjectActivity) this.target;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                this$04.inflateTutorial(null);
                return;
            case 4:
                EnhanceImageActivity this$05 = (EnhanceImageActivity) this.target;
                int i5 = EnhanceImageActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                ActivityEnhanceImageBinding activityEnhanceImageBinding = this$05.binding;
                // Throws if the activity's binding is null, so this branch needs the activity's
                // views to be bound when the click arrives.
                Intrinsics.checkNotNull(activityEnhanceImageBinding);
                // Clicking modelSelector makes a tap on the spotlight act like a tap on the
                // control itself. The overlay is hidden after that.
                activityEnhanceImageBinding.modelSelector.performClick();
                new lf0("TUTORIAL_VIEW_SELECT_MODEL_CLICK_SPOTLIGHT").j();
                this$05.hideTutorialOverlay();
                return;
            case 5:
                HomeActivity this$06 = (HomeActivity) this.target;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                new lf0("TUTORIAL_VIEW_ADD_PHOTO_CLICK_DISMISS").j();
                // The banner is hidden first, then DismissContentCoroutine is handed to h_2.g with
                // the scope from pb0.i(viewModel), and checkAndShowNextContent is called after
                // that launch call returns.
                this$06.hideBanner();
                HomeViewModel viewModel = this$06.getViewModel();
                viewModel.getClass();
                h_2.g(pb0.i(viewModel), null, 0, new DismissContentCoroutine(viewModel, null), 3);
                this$06.getViewModel().checkAndShowNextContent();
                return;
            case 6:
                RemoveBackgroundMainEditorFragment this$07 = (RemoveBackgroundMainEditorFragment) this.target;
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                EditorBinding2 bind = this$07.binding;
                Intrinsics.checkNotNull(bind);
                // The handler is tied to this fragment and receives the bitmap that captureBitmap
                // produces; the lf0 event is built right after the capture is requested.
                SubmitBitmapHandler handler = new SubmitBitmapHandler(this$07);
                bind.editorView.captureBitmap(handler);
                new lf0("REMOVEBG_RESULT_CLICK_EDITBG").j();
                return;
            default:
                RestyleActivity this$08 = (RestyleActivity) this.target;
                Intrinsics.checkNotNullParameter(this$08, "this$0");
                // Reached for type 7 or any other value outside 0 to 6.
                this$08.onBackPressed();
                return;
        }
    }
}
