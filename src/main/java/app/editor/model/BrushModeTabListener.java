/*
 * Turns a tab event into a brush mode change: b maps the tab's position to a BrushMode and writes
 * it into the editor view model's UI state flow, while a and c do nothing.
 */
package app.editor.model;

import tabs.TabLayout;

import kotlinx.coroutines.flow.MutableStateFlow;

import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment;

public final class BrushModeTabListener implements TabLayout.d_2 {
    public final RemoveBackgroundMainEditorFragment this$0;

    public BrushModeTabListener(RemoveBackgroundMainEditorFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void c(TabLayout.f_2 tab) {
    }

    @Override
    public final void b(TabLayout.f_2 tab) {
        if (tab != null) {
            int position = tab.d;
            RemoveBackgroundEditorViewModel editorViewModel = this.this$0.getEditorViewModel();
            // The tab position is used as the enum ordinal, so tab order must match BrushMode
            // declaration order; a position past the last constant throws
            // ArrayIndexOutOfBoundsException.
            BrushMode brushMode = BrushMode.values()[position];
            editorViewModel.getClass();
            vi.j_2.f(brushMode, "brushMode");
            MutableStateFlow stateFlow;
            Object value;
            // Retry until the brush mode is applied to the latest UI state
            do {
                // compareAndSet fails if another writer replaced the state after getValue, so the
                // loop rereads rather than overwriting that newer state.
                stateFlow = editorViewModel.uiStateFlow;
            } while (!stateFlow.compareAndSet(value = stateFlow.getValue(), MainEditorUiModel.copy$default((MainEditorUiModel) value, null, null, null, null, null, brushMode, null, false, 223)));
        }
    }
}
