/*
 * Routes every UI event from the view model to UiEventCollector.
 */
package app.remove.base

internal class ObserveDataStateCollector(private val activity: BaseActivity) {
    suspend operator fun invoke() {
        activity.viewModel.uiEvents.collect(UiEventCollector(activity))
    }
}
