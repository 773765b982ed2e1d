package app.remove.base

/** An ad step a view model asks its screen for (BaseActivity's AdsEventCollector shows it). */
sealed class AdsEvent {
    /** Show the interstitial due at this point. */
    object ShowInterstitial : AdsEvent()
}
