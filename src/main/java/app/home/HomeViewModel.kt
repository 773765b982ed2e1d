package app.home

import actions.AppSessionHelper
import actions.BitmapHandler
import actions.RemoteConfigRepository
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.network.auth.PhotoApi
import base.BaseViewModel
import com.google.android.gms.ads.nativead.NativeAd
import ixvelio.app.remove.repository.AdsService
import ixvelio.app.remove.repository.SubscriptionRepository
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The home screen's view model: the home native ad (loaded into pendingAd, handed to
 * nativeAdSubject while the screen is resumed) and the order of the home's own content.
 */
class HomeViewModel(
    context: Context,
    call: PhotoApi,
    bitmapHandler: BitmapHandler,
    subscriptionRepository: SubscriptionRepository,
) : BaseViewModel(context, call, bitmapHandler, subscriptionRepository) {
    @JvmField
    val bitmapHandler = bitmapHandler

    @JvmField
    val appSessionHelper = AppSessionHelper

    /** The ad the home banner shows; HomeActivity subscribes to it. */
    @JvmField
    val nativeAdSubject = bi.a_2<ca.b_2>()

    /** A loaded ad not yet shown. */
    @JvmField
    val pendingAd = MutableLiveData<NativeAd>()

    /** Shows the pending ad whenever the home screen resumes. */
    @JvmField
    val lifecycleObserver: DefaultLifecycleObserver =
        object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                (pendingAd.value as? ca.b_2)?.let { nativeAdSubject.onNext(it) }
            }
        }

    fun initialize() {
    }

    /** Loads the home banner's native ad when the config enables it, or takes the one preloaded at start. */
    fun loadData() {
        if (RemoteConfigRepository.nativeAdsConfig?.homeBannerEnabled != true) return
        val preloaded = AdsService.nativeAdCache1
        if (preloaded != null) {
            pendingAd.postValue(preloaded)
        } else {
            AdsService.loadNativeAd(AdsService.AdsPosition.HOME, AdLoadedHandler(this))
        }
    }

    fun startDelayedTasks() {
    }

    private val prefs = context.getSharedPreferences("snap_edit", Context.MODE_PRIVATE)

    /** The content on screen or due next (null: none); HomeActivity shows it. */
    @JvmField
    val content = MutableLiveData<HomeUiState?>()

    private val dismissed = mutableSetOf<HomeUiState>()

    /** The content was closed or taken up. */
    fun dismissContent(content: HomeUiState) {
        dismissed += content
        this.content.value = null
    }

    /**
     * The next announcement, each once a session while nothing else is on screen: a new feature
     * until the user has taken up the anime and the remove-background offers, then enhance until
     * it was first opened.
     */
    fun checkAndShowNextContent() {
        if (content.value != null) return
        val featureOffered = prefs.getLong("SHOW_ANIME_HOME_ONBOARD_POPUP_COUNT", 0L) == 0L ||
            prefs.getLong("SHOW_REMOVE_BG_HOME_ONBOARD_POPUP_COUNT", 0L) == 0L
        val next = when {
            featureOffered && HomeUiState.ShowDialog !in dismissed -> HomeUiState.ShowDialog
            prefs.getInt("OPEN_ENHANCE_IMAGE_COUNT", 0) == 0 && HomeUiState.EnhanceAnnouncement !in dismissed ->
                HomeUiState.EnhanceAnnouncement
            else -> return
        }
        dismissed += next
        content.value = next
    }

    fun dismissAddPhotoTutorial() {
    }

    /** The add-photo tutorial's job once the user tapped it: the tutorial is done. */
    class AddPhotoCoroutine(
        private val viewModel: HomeViewModel,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : (CoroutineScope, Continuation<Unit>) -> Any? {
        override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
            viewModel.dismissAddPhotoTutorial()
            return Unit
        }
    }
}
