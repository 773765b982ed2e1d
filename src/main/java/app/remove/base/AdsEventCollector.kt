package app.remove.base

import kotlinx.coroutines.flow.FlowCollector
import ixvelio.app.remove.repository.AdsService

internal class AdsEventCollector(private val activity: BaseActivity) : FlowCollector<AdsEvent> {
    override suspend fun emit(value: AdsEvent) {
        when (value) {

            is AdsEvent.ShowInterstitial -> {
                // Only ShowInterstitial shows an ad, at the base screen position; other events are
                // ignored.
                AdsService.showInterstitialAd(
                    activity,
                    null,
                    AdsPosition.BASE_SCREEN,
                )
            }

            else -> Unit
        }
    }
}
