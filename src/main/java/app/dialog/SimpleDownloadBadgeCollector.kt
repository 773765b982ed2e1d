package app.dialog

import android.view.View
import androidx.lifecycle.q0_2
import kotlinx.coroutines.CoroutineScope
import app.layout.binding.EnhanceSelectionBinding
import ixvelio.app.remove.R

/**
 * Does the same job as DownloadImageSelectionCollector, but for EnhanceSelectionDialog, whose
 * binding is read through value.
 */
class SimpleDownloadBadgeCollector(
    private val fragment: EnhanceSelectionDialog
) : suspend (CoroutineScope) -> Unit {
    // Keeps the sale badge in sync with every sale count the view model emits.
    override suspend fun invoke(scope: CoroutineScope) {
        q0_2.d((fragment.viewModel.value as ImageCallHandler).saleCountFlow, SimpleDownloadBadgeUpdater(fragment))
    }

    class SimpleDownloadBadgeUpdater(
        private val fragment: EnhanceSelectionDialog
    ) : suspend (Int) -> Unit {
        override suspend fun invoke(saleCount: Int) {
            val binding = fragment.binding.value as EnhanceSelectionBinding
            binding.saleBadge.apply {
                // The badge is visible only for counts above zero, and its text is rewritten on
                // every emission, even while it is hidden.
                visibility = if (saleCount > 0) View.VISIBLE else View.GONE
                text = fragment.getString(R.string.premium_plan_badge_sale, saleCount)
            }
        }
    }
}
