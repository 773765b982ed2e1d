/*
 * A single slider value listener shared by two screens. Type 0 resizes the brush in
 * ManualToolsView, and any other type sets the average colour alpha in the sky editor's UI state.
 * onValueChange ignores its fromUser flag and sends every value to handleValueChange, which casts
 * the target according to type.
 */
package app.remove.listeners;

import android.view.KeyEvent;

import com.google.android.material.slider.Slider;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;

import sliders.SliderValueListener;

import ixvelio.app.remove.customview.ManualToolsView;
import ixvelio.app.remove.screen.skywizard.SkyWizardActivity;
import ixvelio.app.remove.screen.skywizard.SkyWizardUiModel;

public final class ToolSliderListener implements SliderValueListener {
    public final int type;
    public final KeyEvent.Callback target;

    public ToolSliderListener(KeyEvent.Callback callback, int i) {
        this.type = i;
        this.target = callback;
    }

    @Override
    public final void onValueChange(Object obj, float f, boolean z) {
        // The switch has only a default branch, so every type reaches handleValueChange.
        switch (this.type) {
            default:
                handleValueChange((Slider) obj, f);
                return;
        }
    }

    public final void handleValueChange(Slider slider, float f) {
        switch (this.type) {
            case 0:
                ManualToolsView this$0 = (ManualToolsView) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
                kotlin.jvm.functions.Function2<Boolean, Integer, Unit> onBrushSizeChanged = this$0.getOnBrushSizeChanged();
                if (onBrushSizeChanged != null) {
                    // Sends true with the truncated size, like a drag start in
                    // BrushSliderListener, then updates the label; for example 24.9 shows "24".
                    onBrushSizeChanged.invoke(Boolean.TRUE, (int) f);
                }
                this$0.binding.brushSizeText.setText(String.valueOf((int) f));
                return;
            default:
                SkyWizardActivity this$02 = (SkyWizardActivity) this.target;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
                MutableStateFlow state = this$02.getViewModel().uiState;
                // Skips the update when the alpha is unchanged, so no new model is emitted for the
                // same value.
                if (f != ((SkyWizardUiModel) state.getValue()).averageColorAlpha) {
                    Object prev;
                    SkyWizardUiModel prevUiModel;
                    // Retry until the flow accepts the updated model.
                    do {
                        prev = state.getValue();
                        prevUiModel = (SkyWizardUiModel) prev;
                    } while (!state.compareAndSet(prev, SkyWizardUiModel.copy$default(prevUiModel, null, null, null, 0, null, 0.0F, f, null, null, null, false, false, 4031)));
                }
                return;
        }
    }
}
