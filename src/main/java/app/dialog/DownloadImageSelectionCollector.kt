/*
 * Collects the sale count flow of a quality selection dialog's view model and shows or hides its
 * sale badge for each emitted count.
 */
package app.dialog

import android.view.View
import androidx.lifecycle.q0_2
import kotlinx.coroutines.CoroutineScope
import ixvelio.app.remove.R

class DownloadImageSelectionCollector(
    private val fragment: QualitySelectionDialog
) : suspend (CoroutineScope) -> Unit {
    // Keeps the sale badge in sync with every sale count the view model emits.
    override suspend fun invoke(scope: CoroutineScope) {
        // The view model value is cast to ImageCallHandler, so a view model of any other type
        // throws here.
        q0_2.d((fragment.viewModel.value as ImageCallHandler).saleCountFlow, SaleBadgeUpdater(fragment))
    }

    class SaleBadgeUpdater(
        private val fragment: QualitySelectionDialog
    ) : suspend (Int) -> Unit {
        override suspend fun invoke(saleCount: Int) {
            val binding = fragment.getBinding()
            binding.saleBadge.apply {
                // A count of 0 or below hides the badge, but the text is still formatted with that
                // count.
                visibility = if (saleCount > 0) View.VISIBLE else View.GONE
                text = fragment.getString(R.string.premium_plan_badge_sale, saleCount)
            }
        }
    }
}
