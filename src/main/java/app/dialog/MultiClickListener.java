/*
 * Routes one click to one of seven actions, picked by the integer type given with the target
 * object: a star rating, closing a popup, stepping back through anime results, applying a crop,
 * adding a background photo, resetting background-removal strokes, or opening the terms of
 * service. Each case casts target to the class its branch expects, so the caller must pair type
 * and target; a mismatch fails with a ClassCastException on click. Cases 2 and 5 change view-model
 * state through MutableStateFlow values reached from the target.
 */
package app.dialog;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.PopupWindow;

import com.google.android.gms.internal.ads.lf0;

import java.util.HashSet;
import java.util.List;

import app.remove.listener.Analytics;
import app.anime.result.AnimeMediaResult;
import app.anime.result.AnimeResultFragment;
import app.anime.result.AnimeResultUiState;
import app.anime.result.AnimeResultViewModel;
import app.layout.binding.EditorBinding;
import app.layout.binding.EditorBinding2;
import app.editor.navigation.CropBitmapLoader;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.h_2;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Lazy;
import removal.RemoveBackgroundUiState;
import removal.RemoveBackgroundViewModel;
import kotlin.jvm.internal.Intrinsics;
import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.photoeditor.EditorActivity;
import ixvelio.app.remove.screen.removebg.customview.BrushImageView;
import ixvelio.app.remove.screen.removebg.editbackground.BackgroundSelectionController;
import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment;
import ixvelio.app.remove.screen.setting.SettingActivity;

/**
 * Click listener that dispatches to one of several screens depending on its type.
 */
public final class MultiClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;


    public MultiClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                RatingDialogFragment this$0 = (RatingDialogFragment) this.target;
                int i = RatingDialogFragment.DEFAULT_RATING;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Always sets four stars, whatever the current rating is.
                this$0.updateStars(4);
                return;
            case 1:
                PopupWindow popupWindow = (PopupWindow) this.target;
                HashSet<TooltipPopup.Type> hashSet = TooltipPopup.INSTANCE.getShownTooltips();
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                // The popup is dismissed directly; the target here is the PopupWindow itself, not
                // a screen.
                popupWindow.dismiss();
                return;
            case 2:
                AnimeResultFragment this$02 = (AnimeResultFragment) this.target;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                MutableStateFlow uiState = ((AnimeResultViewModel) this$02.viewModel.getValue()).uiState;
                AnimeMediaResult animeMediaResult = ((AnimeResultUiState) uiState.getValue()).selected;
                if (animeMediaResult != null) {
                    List<AnimeMediaResult> items = ((AnimeResultUiState) uiState.getValue()).items;
                    // Nothing changes when no item is selected, the selected item is not in the
                    // list, or it is the first one. For example, with the selection at index 3 the
                    // item at index 2 becomes selected; at index 0, previousIndex is -1 and the
                    // state is left as is.
                    int indexOf = items.indexOf(animeMediaResult);
                    if (indexOf != -1) {
                        int previousIndex = indexOf - 1;
                        if (previousIndex >= 0) {
                            AnimeMediaResult previous = items.get(previousIndex);
                            Object value;
                            // compareAndSet is retried until no other writer changed the state
                            // between the read and the write; each retry copies the freshly read
                            // value with previous passed as the selection argument.
                            while (!uiState.compareAndSet(value = uiState.getValue(),
                                    AnimeResultUiState.copy((AnimeResultUiState) value, null, previous, null,
                                            null, null, false, false, 0, false, false, false, null, 4093))) {
                            }
                        }
                    }
                }
                return;
            case 3:
                EditorActivity this$03 = (EditorActivity) this.target;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // CropBitmapLoader is handed to h_2.g in the activity's lifecycle scope, and the
                // lf0 event is built after that call returns.
                h_2.g(LifecycleOwnerKt.getLifecycleScope(this$03), null, 0, new CropBitmapLoader(this$03, null), 3);
                new lf0("LOCAL_EDITOR_CLICK_CROP_APPLY").j();
                return;
            case 4:
                // The clicked view is forwarded with the controller to its static onPhotoAddClick.
                BackgroundSelectionController.onPhotoAddClick((BackgroundSelectionController) this.target, view);
                return;
            case 5:
                RemoveBackgroundMainEditorFragment this$04 = (RemoveBackgroundMainEditorFragment) this.target;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                EditorBinding2 editorBinding = this$04.binding;
                // Throws if the fragment's binding is null, so the reset needs the editor views to
                // be bound.
                Intrinsics.checkNotNull(editorBinding);
                BrushImageView brushImageView = editorBinding.editorView.getCompareLayout().brushImageView;
                // Both lists are cleared before invalidate and before the listener fires, so the
                // listener gets the emptied lists. The strokes drawn are kept for the state before the reset.
                java.util.Stack<app.editor.model.BrushAction> drawn = (java.util.Stack<app.editor.model.BrushAction>) brushImageView.paths.clone();
                brushImageView.paths.clear();
                brushImageView.undonePaths.clear();
                brushImageView.invalidate();
                kotlin.jvm.functions.Function2 onPointsChanged = brushImageView.getOnBrushChange();
                if (onPointsChanged != null) {
                    onPointsChanged.invoke(brushImageView.paths, brushImageView.undonePaths);
                }
                // The reload happens only when both the image path and the mask path are present;
                // otherwise the strokes are cleared and the event is logged without touching the
                // image.
                RemoveBackgroundViewModel removeBackgroundViewModel2 = this$04.getRemoveBackgroundViewModel();
                MutableStateFlow uiState2 = removeBackgroundViewModel2.uiState;
                String str = ((RemoveBackgroundUiState) uiState2.getValue()).imagePath;
                String str2 = ((RemoveBackgroundUiState) uiState2.getValue()).maskPath;
                if (!(str == null || str2 == null)) {
                    // The reloaded image saves the state before it for undo, with these strokes.
                    this$04.getEditorViewModel().undoStack = drawn;
                    removeBackgroundViewModel2.updateImage(str, str2, null, true);
                }
                Analytics.logEvent("REMOVEBG_RESULT_CLICK_RESET");
                return;
            default:
                SettingActivity this$05 = (SettingActivity) this.target;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                new lf0("SETTING_CLICK_TOS").j();
                String string = this$05.getString(R.string.terms_of_service_url);
                // The URL comes from the terms_of_service_url string resource and is opened
                // through an ACTION_VIEW intent.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(string));
                try {
                    this$05.startActivity(intent);
                    return;
                } catch (Exception unused) {
                    return;
                }
        }
    }
}
