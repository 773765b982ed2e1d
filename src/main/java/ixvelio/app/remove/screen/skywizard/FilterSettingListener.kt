package ixvelio.app.remove.screen.skywizard

import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.flow.update

/** A background category tab picked: its index becomes the selected tab. */
class FilterSettingListener(private val activity: SkyWizardActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        activity.viewModel.uiState.update { it.copy(selectedTabIndex = tab.position) }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) = Unit

    override fun onTabReselected(tab: TabLayout.Tab) = Unit
}
