package app.remove.base

import kotlinx.coroutines.flow.FlowCollector
import ixvelio.app.remove.repository.AdsService

internal class AdsEventCollector(private val activity: BaseActivity) : FlowCollector<AdsEvent> {
    override suspend fun emit(value: AdsEvent) {
        when (value) {

            is AdsEvent.ShowInterstitial -> {
                // Only ShowInterstitial shows an ad, the default one (ON_SAVE); other events are
                // ignored.
                AdsService.showInterstitialAd(
                    activity,
                    AdsService.AdsPosition.ON_SAVE,
                    null,
                )
            }

            else -> Unit
        }
    }
}
