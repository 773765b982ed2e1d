/*
 * One click listener shared by several screens: kind picks the action, and target is cast to the
 * type that action expects. Kinds 0 to 5 each call one or two methods on their target. Kind 6
 * performs a redo on an EditBackgroundViewModel, and any other kind performs a redo on a
 * SkyWizardViewModel. Both redo paths move the top of the redo stack onto the undo stack, then
 * replace the UI state in a compareAndSet retry loop.
 */
package app.remove.listeners;

import android.view.View;

import androidx.lifecycle.q0_2;

import com.google.android.gms.internal.ads.lf0;
import com.google.android.gms.internal.ads.pb0;

import java.util.List;
import java.util.Stack;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.dialog.DownloadLimitDialog;
import app.premium.PremiumPlanViewModel;
import app.premium.RestorePurchaseTask;
import app.remove.listener.Analytics;

import ixvelio.app.remove.customview.BottomSheetToolsView;
import ixvelio.app.remove.screen.anime.effects.EffectSelectionActivity;
import ixvelio.app.remove.screen.anime.result.AnimeResultActivity;
import ixvelio.app.remove.screen.enhance.EnhanceImageActivity;
import ixvelio.app.remove.screen.premium.PremiumPlanActivity;
import ixvelio.app.remove.screen.removebg.editbackground.BackgroundCategory;
import ixvelio.app.remove.screen.removebg.editbackground.EditBackgroundFragment;
import ixvelio.app.remove.screen.removebg.editbackground.EditBackgroundUiModel;
import ixvelio.app.remove.screen.removebg.editbackground.EditBackgroundViewModel;
import ixvelio.app.remove.screen.skywizard.SkyWizardActivity;
import ixvelio.app.remove.screen.skywizard.SkyWizardUiModel;
import ixvelio.app.remove.screen.skywizard.SkyWizardViewModel;

public final class ClickHandler implements View.OnClickListener {

    /**
     * Fixed at construction. Values 0 to 6 have their own cases, and every other value, negatives
     * included, takes the SkyWizard redo path.
     */
    public final int kind;
    /**
     * Must match kind: a DownloadLimitDialog given with kind 0, for example, throws
     * ClassCastException on the first click.
     */
    public final Object target;

    public ClickHandler(Object target, int index) {
        this.kind = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BottomSheetToolsView tv = (BottomSheetToolsView) target;
                int i = BottomSheetToolsView.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(tv, "this$0");
                tv.toggle();
                break;
            case 1:
                DownloadLimitDialog dialog = (DownloadLimitDialog) target;
                int dialog_position = DownloadLimitDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                new lf0("POPUP_LIMIT_DOWNLOAD_CLICK_SUBSCRIBE").j();
                // g0 runs before the subscribe callback. The callback is optional, and with none
                // set the click ends after g0.
                dialog.g0();
                Function0<Unit> click = dialog.onSubscribeCallback;
                if (click != null) {
                    click.invoke();
                    break;
                } else {
                    break;
                }
            case 2:
                EffectSelectionActivity activity = (EffectSelectionActivity) target;
                int eff_position = EffectSelectionActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                break;
            case 3:
                AnimeResultActivity ar = (AnimeResultActivity) target;
                int anime_position = AnimeResultActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(ar, "this$0");
                // Page 1 is fixed; the click does not read the current page.
                ar.getViewModel().selectPage(1);
                break;
            case 4:
                EnhanceImageActivity active = (EnhanceImageActivity) target;
                int spot_position = EnhanceImageActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(active, "this$0");
                // The overlay is hidden before the lf0 step for the spotlight click.
                active.hideTutorialOverlay();
                new lf0("TUTORIAL_VIEW_SELECT_MODEL_CLICK_SPOTLIGHT").j();
                break;
            case 5:
                PremiumPlanActivity plan = (PremiumPlanActivity) target;
                int prem_position = PremiumPlanActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(plan, "this$0");
                new lf0("PREMIUM_PLAN_CLICK_RESTORE_PURCHASE").j();
                PremiumPlanViewModel viewModel = plan.getViewModel();
                viewModel.getClass();
                // RestorePurchaseTask is handed to h_2.g with pb0.i(viewModel) as the first
                // argument. The click returns after that call, with no result handling here.
                kotlinx.coroutines.h_2.g(pb0.i(viewModel), null, 0, new RestorePurchaseTask(viewModel, null), 3);

                break;
            case 6:
                EditBackgroundFragment fragment = (EditBackgroundFragment) target;
                int def_position = EditBackgroundFragment.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                EditBackgroundViewModel bgVm = fragment.getViewModel();
                // An empty redo stack skips the state update, but the REDO analytics call after
                // the block still runs.
                Stack reStack = bgVm.redoStack;
                if (!reStack.isEmpty()) {
                    Object removedParams = reStack.pop();
                    Stack unStack = bgVm.undoStack;
                    // The popped entry goes onto undo, so the peek below returns that same entry
                    // and the state is rebuilt from it.
                    unStack.add(removedParams);
                    EditBackgroundViewModel.HistoryParams old = (EditBackgroundViewModel.HistoryParams) unStack.peek();
                    MutableStateFlow sf;

                    EditBackgroundUiModel next;
                    // compareAndSet succeeds only if state still holds prev. If another update
                    // landed in between, the loop rereads the state and recomputes the copy.
                    while (true) {
                        sf = bgVm.state;
                        Object prev = sf.getValue();
                        next = (EditBackgroundUiModel) prev;
                        Object obIndex = 0;
                        EditBackgroundUiModel model = (EditBackgroundUiModel) ((EditBackgroundUiModel) bgVm.state.getValue());
                        List list = model.backgroundTypes;
                        if (list != null) {

                            kotlin.Pair pSelect = old.selection;
                            Object selIn = pSelect != null ? (BackgroundCategory) pSelect.getFirst() : null;
                            // The selected category's position in backgroundTypes becomes the tab
                            // index. With types [A, B, C] and a selection whose first is B, the
                            // index is 1. A null list keeps obIndex at 0. So does -1, which comes
                            // from a category not in the list, or from a null selection when the
                            // list holds no null.
                            Integer ind = Integer.valueOf(list.indexOf(selIn));
                            integer:
                            {
                                // A missing category falls back to the first tab.
                                if ((ind.intValue() != -1 ? 1 : 0) == 0)
                                    break integer;
                                obIndex = ind;
                            }
                            if (obIndex != null) {
                                int indx = ((Number) obIndex).intValue();
                                obIndex = indx;
                            }
                        }
                        Object selIndex = obIndex != null ? obIndex : 0;

                        // The copy of next takes that index and the undo entry's selection,
                        // opacity, blur and object info. The final argument is the copy$default
                        // mask.
                        EditBackgroundUiModel fake = EditBackgroundUiModel.copy$default(next,
                                null,
                                null,
                                ((Number) selIndex).intValue(),
                                old.selection,
                                old.opacity,
                                old.blur,
                                null,
                                null,
                                false,
                                old.objectInfo, 451);
                        if (sf.compareAndSet(prev, fake)) {
                            break;
                        }

                    }
                }
                // Runs on every kind 6 click, including ones where the redo stack was empty.
                Analytics.logEvent("REMOVEBG_EDITBG_CLICK_REDO");
                break;

            default:
                SkyWizardActivity activ = (SkyWizardActivity) target;
                int sky_position = SkyWizardActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activ, "this$0");
                SkyWizardViewModel sk = activ.getViewModel();
                Stack rStack = sk.redoStack;
                // Same redo move as kind 6. Here the new state takes the String that q0_2.o
                // returns for the undo stack, recomputed on each retry, along with the 0 and 0.0F
                // arguments.
                if (!rStack.isEmpty()) {
                    Object current = rStack.pop();
                    Stack test = sk.undoStack;
                    test.push(current);

                    MutableStateFlow sf;
                    Object prev;
                    Object next;
                    do {
                        sf = sk.uiState;
                        prev = sf.getValue();
                        SkyWizardUiModel model = (SkyWizardUiModel) prev;
                        Object selTop = q0_2.o(test);
                        next = SkyWizardUiModel.copy$default(model,
                                null,
                                null,
                                null,
                                0,
                                (String) selTop,
                                0.0F,
                                0.0F, null, null, null, false, false, 4079);
                    } while (!sf.compareAndSet(prev, next));
                }
                // Also runs when the redo stack was empty.
                Analytics.logEvent("SKY_EDITOR_CLICK_REDO");
                break;
        }
    }
}
