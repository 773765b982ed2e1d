/*
 * Collects the view model's ads events, handing each to AdsEventCollector.
 */
package app.remove.base

internal class AdsFlowCollector(private val activity: BaseActivity) {
    suspend operator fun invoke() {
        activity.viewModel.adsEvents.collect(AdsEventCollector(activity))
    }
}
