package state

/** What the remove-object view model's last scan or edit step came to. */
enum class ScanStatus {
    InternetError,
    DetectedObject,
    NoObjectDetected,
    DeleteObjectSuccess,
    ShowInterstitialAds,
    UndoDone,
    RedoDone,
    ResetDone,
    PickupDone,
}
