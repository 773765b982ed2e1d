package removal

/*
 * Callbacks the remove-background screen hands to AdsService for the REMOVE_BG ad. The editor is
 * already open behind the ad, so each outcome only lets the screen go on.
 */

object OnRemoveBgAdRewarded : ui.a_2<Unit> {
    override fun k() = Unit
}

object OnRemoveBgAdClosed : ui.a_2<Unit> {
    override fun k() = Unit
}

object OnRemoveBgAdFailed : ui.a_2<Unit> {
    override fun k() = Unit
}

object OnRemoveBgInterstitialClosed : ui.a_2<Unit> {
    override fun k() = Unit
}
