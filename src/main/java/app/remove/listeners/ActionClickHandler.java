/*
 * Routes view clicks for several screens through one listener class. The constructor stores a
 * target object and an integer case id, and onClick casts the target to the type that id expects
 * before acting on it. The cases rotate a floating button, close three dialogs, dismiss two
 * tutorials, pick the fast anime render mode, close the crop screen, undo in the
 * background-removal editor, and save in the sky editor. Each id must be paired with a target of
 * the matching type, or the cast in onClick throws ClassCastException. Any id outside 0 to 8 falls
 * to the sky editor save path.
 */
package app.remove.listeners;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.q0_2;

import actions.RemoteConfigRepository;
import actions.EditorState;

import app.remove.listener.Analytics;

import nortabex.NortaBexBottomSheet;
import nortabex.AnimeViewModel;
import nortabex.RenderType;

import app.layout.binding.EditorBinding2;

import com.google.android.gms.internal.ads.lf0;

import app.dialog.AnimeAnnouncementDialog;
import app.dialog.RatingDialogFragment;
import app.dialog.ShareDialogFragment;
import app.dialog.EnhanceSelectionDialog;

import app.editor.model.EditorHistory;
import app.editor.model.RemoveBackgroundEditorViewModel;

import kotlin.jvm.functions.Function2;
import functions.NullaryFunction;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.Unit;

import ml.AnimeSettings;

import ixvelio.app.remove.customview.RotationFloatingActionButton;
import ixvelio.app.remove.repository.AdsService;
import ixvelio.app.remove.screen.anime.effects.EffectSelectionActivity;
import ixvelio.app.remove.screen.enhance.EnhanceImageActivity;
import ixvelio.app.remove.screen.removebg.crop.CropImageFragment;
import ixvelio.app.remove.screen.removebg.customview.BrushImageView;
import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment;
import ixvelio.app.remove.screen.skywizard.SkyWizardActivity;
import ixvelio.app.remove.screen.skywizard.SkyWizardDownloadListener;

public final class ActionClickHandler implements View.OnClickListener {
    /**
     * Selects which branch of onClick runs, and so also fixes which runtime type target must have.
     */
    public final int id;
    /**
     * Object the chosen branch acts on. For example, id 0 needs a RotationFloatingActionButton and
     * id 8 needs a RemoveBackgroundMainEditorFragment.
     */
    public final Object target;

    /**
     * Arguments come in the order target, then id.
     */
    public ActionClickHandler(Object obj, int i2) {
        this.id = i2;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int defaultOrdinal;
        int defaultRating;

        switch (this.id) {
            case 0:
                RotationFloatingActionButton button = (RotationFloatingActionButton) this.target;
                Intrinsics.checkNotNullParameter(button, "this$0");
                // Case 0 acts only while rotated is false. A rotated button takes the click
                // without turning and without telling its own listener.
                if (!button.rotated) {
                    // Toggle between the two states, turning the icon back and forth.
                    if (button.rotationStep == 1) {
                        // From step 1 the button moves to step 2 and turns +45 degrees. Any other
                        // step, including 2, resets to 1 and turns -45 degrees, so two clicks
                        // bring the icon back to its starting angle.
                        button.rotationStep = 2;
                        button.animateRotation(45.0F);
                    } else {
                        button.rotationStep = 1;
                        button.animateRotation(-45.0F);
                    }
                    View.OnClickListener onClickListener = button.clickListener;
                    if (onClickListener != null) {
                        // The forwarded click runs after the state flips, so the listener sees the
                        // new rotationStep.
                        onClickListener.onClick(button);
                    }
                }
                return;
            case 1:
                int i2 = AnimeAnnouncementDialog.DEFAULT_INT;
                AnimeAnnouncementDialog this$0 = (AnimeAnnouncementDialog) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Case 1 runs the close callback, if one is set, before the dialog call on the
                // next line.
                NullaryFunction<Unit> onCloseCallback = this$0.onCloseCallback;
                if (onCloseCallback != null) {
                    onCloseCallback.invoke();
                }
                this$0.h0(false, false);
                return;
            case 2:
                RatingDialogFragment this$02 = (RatingDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                new lf0("POPUP_RATE_APP_CLICK_CLOSE").j();
                this$02.h0(false, false);
                return;
            case 3:
                ShareDialogFragment this$03 = (ShareDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                new lf0("POPUP_SHARE_APP_CLICK_CLOSE").j();
                this$03.h0(false, false);
                return;
            case 4:
                EffectSelectionActivity this$04 = (EffectSelectionActivity) this.target;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                // Case 4 closes the tutorial in the view model before the event string is built.
                this$04.getViewModel().closeTutorial();
                new lf0("TUTORIAL_VIEW_ANIME_STYLE_PICKER_CLICK_BUTTON").j();
                return;
            case 5:
                NortaBexBottomSheet this$05 = (NortaBexBottomSheet) this.target;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                // Case 5 replaces the shared settings held in the anime view model's repository
                // with a copy that carries FAST_RENDER.
                AnimeViewModel animeViewModel = (AnimeViewModel) this$05.viewModel.getValue();
                RenderType renderType = RenderType.FAST_RENDER;
                EditorState requestState = animeViewModel.animeRepository;
                requestState.getClass();
                requestState.settings = AnimeSettings.copy(requestState.settings, null, renderType, 5);
                // The fallback runs after the setting has changed, so it observes FAST_RENDER.
                NullaryFunction<Unit> fallback = this$05.fallback;
                if (fallback != null) {
                    fallback.invoke();
                }
                // The event carries the pair quality=simple, which matches the fast render chosen
                // above.
                new lf0(androidx.activity.o_2.f(new Pair<>("quality", "simple")),
                        "ANIME_QUALITY_SELECTOR_SELECT_QUALITY").j();
                this$05.g0();
                return;
            case 6:
                defaultOrdinal = (EnhanceImageActivity.defaultIndex);
                EnhanceImageActivity this$06 = (EnhanceImageActivity) this.target;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                new lf0("TUTORIAL_VIEW_SELECT_MODEL_CLICK_DISMISS").j();
                this$06.hideTutorialOverlay();
                return;
            case 7:
                CropImageFragment this$07 = (CropImageFragment) this.target;
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                q0_2.i(this$07).g();
                new lf0("REMOVEBG_RESULT_CROP_CLICK_CLOSE").j();
                return;
            case 8:
                // Case 8 is undo. Brush strokes are undone first, and the editor's saved history
                // is used only when the brush has no strokes left.
                RemoveBackgroundMainEditorFragment this$08 = (RemoveBackgroundMainEditorFragment) this.target;
                Intrinsics.checkNotNullParameter(this$08, "this$0");
                EditorBinding2 binding = this$08.binding;
                // checkNotNull throws if binding is null, so this click must only arrive while the
                // binding is set.
                Intrinsics.checkNotNull(binding);
                if (!binding.editorView.getCompareLayout().brushImageView.paths.isEmpty()) {
                    EditorBinding2 binding2 = this$08.binding;
                    Intrinsics.checkNotNull(binding2);
                    BrushImageView brushImageView = binding2.editorView.getCompareLayout().brushImageView;
                    // This repeats the emptiness test on the freshly read view; true ^ x is the
                    // same as !x.
                    if (true ^ brushImageView.paths.isEmpty()) {
                        // The stroke returned by pop is moved onto undonePaths, so it is kept
                        // rather than discarded.
                        brushImageView.undonePaths.add(brushImageView.paths.pop());
                        brushImageView.invalidate();
                        // The listener receives both collections after the redraw, so it sees the
                        // state after the undo.
                        kotlin.jvm.functions.Function2 onStrokesChanged = brushImageView.getOnBrushChange();
                        if (onStrokesChanged != null) {
                            onStrokesChanged.invoke(brushImageView.paths, brushImageView.undonePaths);
                        }
                    }
                } else {
                    RemoveBackgroundEditorViewModel editorViewModel = this$08.getEditorViewModel();
                    // A snapshot of the current UI is taken before popping, so it can go onto
                    // redoStack in exchange for the state being restored.
                    EditorHistory.SavedState current = editorViewModel.buildUiState(true);
                    EditorHistory progressStore = editorViewModel.progressStore;
                    progressStore.getClass();
                    EditorHistory.SavedState savedState = null;
                    // With an empty undo stack nothing is pushed to redoStack and savedState stays
                    // null, so the editor is left unchanged.
                    if (!progressStore.undoStack.isEmpty()) {
                        EditorHistory.SavedState pop = progressStore.undoStack.pop();
                        progressStore.redoStack.add(current);
                        savedState = pop;
                    }
                    if (savedState != null) {
                        this$08.restoreEditorState(savedState);
                    }
                }
                // The undo event is logged in both branches, even when there was nothing to undo.
                Analytics.logEvent("REMOVEBG_RESULT_CLICK_UNDO");
                return;
            default:
                // The default branch handles any other id and saves in the sky editor. It tries
                // three outcomes in order: a reward ad prompt, then a selection dialog when ads
                // are enabled, and otherwise a direct save through the view model.
                SkyWizardActivity this$09 = (SkyWizardActivity) this.target;
                Intrinsics.checkNotNullParameter(this$09, "this$0");
                new lf0("SKY_EDITOR_CLICK_SAVE").j();
                if (this$09.shouldShowRewardAd()) {
                    this$09.showRewardAdPrompt();
                } else {
                    RemoteConfigRepository.Companion.getClass();
                    if (RemoteConfigRepository.isAdsEnabled()) {
                        defaultRating = EnhanceSelectionDialog.DEFAULT_VALUE;
                        FragmentManager G = this$09.G();
                        Intrinsics.checkNotNullExpressionValue(G, "supportFragmentManager");
                        SkyWizardDownloadListener downloadListener = new SkyWizardDownloadListener(this$09);
                        // The dialog is created through its factory for the "sky_wizard" service,
                        // and a SkyWizardDownloadListener bound to this activity becomes its
                        // listener.
                        EnhanceSelectionDialog dialog = EnhanceSelectionDialog.Factory.newInstance("sky_wizard");
                        dialog.listener = downloadListener;
                        dialog.n0(G, "DownloadEnhanceImageFragment");
                        // A native ad for the ON_SAVE position is requested right after the dialog
                        // call.
                        AdsService.loadNativeAdOn(AdsService.instance, AdsService.AdsPosition.ON_SAVE);
                    } else {
                        this$09.getViewModel().saveImage();
                    }
                }
                return;
        }
    }
}
