package ixvelio.app.remove.screen.removebg.editbackground;

import com.google.android.gms.internal.ads.lf0;
import tabs.TabLayout;

import kotlin.Pair;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Only b reacts to tab events; a and c do nothing.
 */
public final class CategoryTabListener implements TabLayout.d_2 {
    public final EditBackgroundFragment fragment;

    public CategoryTabListener(EditBackgroundFragment editBackgroundFragment) {
        this.fragment = editBackgroundFragment;
    }

    @Override
    public void a() {
    }

    @Override
    public void b(TabLayout.f_2 tab) {
        if (tab != null) {
            Number number = tab.d;
            // Negative positions are dropped, so they produce neither a state update nor an event.
            if (number.intValue() < 0) {
                number = null;
            }
            if (number != null) {
                int position = number.intValue();
                int defaultTabIndex = EditBackgroundFragment.DEFAULT_TAB_INDEX;
                MutableStateFlow uiState = this.fragment.getViewModel().uiState;
                Object current;
                EditBackgroundUiModel uiModel;
                // Retry until the selected tab index is swapped into the current state
                do {
                    current = uiState.getValue();
                    uiModel = (EditBackgroundUiModel) current;
                } while (!uiState.compareAndSet(current, EditBackgroundUiModel.copy$default(uiModel, null, null, position, null, 0.0F, 0.0F, null, null, false, null, 1019)));
                CharSequence charSequence = tab.b;
                String string = charSequence != null ? charSequence.toString() : null;
                // A tab with no text is logged with an empty category name.
                if (string == null) {
                    string = "";
                }
                new lf0(androidx.activity.o_2.f(new Pair<>("category_name", string)), "REMOVEBG_EDITBG_CLICK_CATEGORY").j();
            }
        }
    }

    @Override
    public void c(TabLayout.f_2 tab) {
    }
}
