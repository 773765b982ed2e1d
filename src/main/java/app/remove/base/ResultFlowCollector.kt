/*
 * Collects the view model's error state into ResultCollector until cancelled.
 */
package app.remove.base

internal class ResultFlowCollector(private val activity: BaseActivity) {
    suspend operator fun invoke() {
        activity.viewModel.errorState.collect(ResultCollector(activity))
    }
}
