package app.splash

import android.app.Activity
import android.content.Context
import android.os.RemoteException
import androidx.lifecycle.viewModelScope
import actions.BitmapHandler
import actions.RemoteConfigRepository
import app.network.auth.PhotoApi as IxveLioApi
import app.remove.base.BaseViewModel
import com.google.android.gms.internal.ads.ck_2
import com.google.android.gms.internal.ads.g30
import com.google.android.gms.internal.ads.lf0
import com.google.android.gms.internal.ads.ll_2
import com.google.android.gms.internal.ads.wt
import com.google.android.gms.internal.ads.z20
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.repository.AdsService
import ixvelio.app.remove.repository.SubscriptionRepository
import v9.p2_2
import v9.q2_2
import v9.r2_2
import v9.r_2
import v9.s2_2

class SplashScreenViewModel(
    context: Context,
    call: IxveLioApi,
    bitmapHandler: BitmapHandler,
    subscriptionRepository: SubscriptionRepository
) : BaseViewModel(context, call, bitmapHandler, subscriptionRepository) {

    enum class NavTarget { MAIN, PREMIUM }

    val isLoading = MutableStateFlow(true)
    val navigationTarget = MutableStateFlow<NavTarget?>(null)

    /**
     * Runs four startup steps in order inside one coroutine: config fetch, ad SDK setup, ad
     * preloading, then the open-ad flow. Each step waits for the one before, so a step that never
     * resumes keeps isLoading true and navigationTarget null for good.
     */
    fun loadData(activity: Activity) {
        viewModelScope.launch {
            isLoading.value = true

            // 1. Remote Config first
            withTimeoutOrNull(10000L) {
                RemoteConfigRepository.fetch()
            }

            // 2. Initialize Ads SDK
            suspendCancellableCoroutine<Unit> { cont ->
                val listener = AdLoadCompletionListener(cont)
                // Every caller locks on this shared object's field a, so the three-way check below
                // is made atomically for concurrent callers.
                val mobileAds = s2_2.b()
                // Only the caller that starts the initialization goes on past this block
                val startInitialization = synchronized(mobileAds.a) {
                    // When flag c is already set, the listener is only queued, and cont is not
                    // resumed here; the coroutine waits until AdLoadCompletionListener resumes it.
                    if (mobileAds.c) {
                        mobileAds.b.add(listener)
                        false
                    } else if (mobileAds.d) {
                        // When flag d is set, mobileAds.a() is called and cont is resumed at once,
                        // so the splash goes on without waiting.
                        mobileAds.a()
                        cont.resume(Unit)
                        false
                    } else {
                        // Setting c while still holding the lock is what makes any later caller
                        // take the queueing branch above.
                        mobileAds.c = true
                        mobileAds.b.add(listener)
                        true
                    }
                }

                if (startInitialization) {
                    if (context == null) throw IllegalArgumentException("Context cannot be null.")
                    synchronized(mobileAds.e) {
                        // A RemoteException from these two calls is caught and not rethrown, so
                        // ck_2.b and the thread choice below still run.
                        try {
                            mobileAds.e(context)
                            mobileAds.f.x3(r2_2(mobileAds))
                            mobileAds.f.H1(wt())
                        } catch (e: RemoteException) {
                            g30.a
                        }
                        ck_2.b(context)

                        // The same sj value is checked in both thread branches, so a work executor
                        // is used only when sj's lookup and that branch's ll_2 flag are both true.
                        val sj = ck_2.H8
                        val ljVar = ll_2.a
                        if (ljVar.d() as Boolean && r_2.d.c.a(sj) as Boolean) {
                            g30.b("Initializing on bg thread")
                            z20.a.execute(
                                p2_2(
                                    mobileAds,
                                    context
                                )
                            )
                        } else {
                            // This branch runs only when the first flag check fails. It hands the
                            // same work to z20.b instead of z20.a.
                            val ljVar2 = ll_2.b
                            if (ljVar2.d() as Boolean && r_2.d.c.a(sj) as Boolean) {
                                z20.b.execute(
                                    q2_2(
                                        mobileAds,
                                        context
                                    )
                                )
                            } else {
                                g30.b("Initializing on calling thread")
                                // Here the call runs synchronously on the current thread while the
                                // lock on mobileAds.e is still held.
                                mobileAds.d(context)
                            }
                        }
                    }
                }
            }

            // 3. Preload ads actions (fire and forget)
            if (RemoteConfigRepository.isAdsEnabled) {
                // This is a separate child coroutine, so step 4 starts without waiting for
                // preloading; it is cancelled with viewModelScope.
                viewModelScope.launch {
                    app.splash.PreloadAdsAction(null).s(Unit)
                }
            }

            // 4. App Open Ads logic
            loadAndShowOpenAds(activity)

            // Both states are set only after loadAndShowOpenAds returns, including its unbounded
            // show steps.
            isLoading.value = false
            navigationTarget.value = NavTarget.MAIN
        }
    }

    /**
     * Returns at once unless ads are enabled and appOpenAdsConfig.enable is exactly true; a null
     * config counts as false. After that, exactly one of three branches runs.
     */
    private suspend fun loadAndShowOpenAds(activity: Activity) {
        if (!RemoteConfigRepository.isAdsEnabled) return
        if (RemoteConfigRepository.appOpenAdsConfig?.enable != true) return

        // In this branch a load is only started in the background and nothing is shown, so the
        // function returns without suspending.
        if (RemoteConfigRepository.subscriptionConfig?.shouldShowPremiumPopup == true) {
            viewModelScope.launch {
                loadInterstitialAd()
            }
        } else if (RemoteConfigRepository.appOpenAdsConfig?.shouldShowInterAds == true) {
            viewModelScope.launch {
                loadInterstitialAd()
            }

            // Load Interstitial
            withTimeoutOrNull(10000L) {
                // The wait is capped at 10000 ms. If interstitialAppOpen is already set, no load
                // is started and callback.k() is called immediately instead.
                suspendCancellableCoroutine<Unit> { cont ->
                    val callback = CompleteDeferredA(cont)
                    if (AdsService.interstitialAppOpen == null) {
                        AdsService.loadInterstitialAd(callback, AdsService.AdsPosition.APP_OPEN)
                    } else {
                        callback.k()
                    }
                }
            }

            // A missing key reads as true, so the first-launch setting applies until
            // "first_launch" is stored as false; this code only reads it.
            val isFirstLaunch = IxveLioApplication.instance.getSharedPreferences("snap_edit", Context.MODE_PRIVATE).getBoolean("first_launch", true)
            val shouldShow = if (isFirstLaunch) {
                RemoteConfigRepository.appOpenAdsConfig?.showOnStartUpFirstLaunchEnabled == true
            } else {
                RemoteConfigRepository.appOpenAdsConfig?.showOnStartUpEnabled == true
            }

            if (shouldShow) {
                // There is no timeout here, so the splash stays until CompleteDeferredB resumes
                // cont.
                suspendCancellableCoroutine<Unit> { cont ->
                    AdsService.showInterstitialAd(activity, AdsService.AdsPosition.APP_OPEN, CompleteDeferredB(cont))
                }
            }
        } else {
            // The load is capped at 10000 ms, and the show step below runs whether or not the load
            // finished.
            withTimeoutOrNull(10000L) {
                loadInterstitialAd()
            }

            val isFirstLaunch = IxveLioApplication.instance.getSharedPreferences("snap_edit", Context.MODE_PRIVATE).getBoolean("first_launch", true)
            // There is no timeout on this step. It ends only when CompleteDeferredC resumes cont.
            suspendCancellableCoroutine<Unit> { cont ->
                val callback = CompleteDeferredC(cont)
                if (isFirstLaunch && RemoteConfigRepository.appOpenAdsConfig?.showOnStartUpFirstLaunchEnabled == true) {
                    AdsService.showAppOpenAd(lf0("APP_OPEN_ADS_FIRST_LAUNCH"), callback)
                } else if (!isFirstLaunch && RemoteConfigRepository.appOpenAdsConfig?.showOnStartUpEnabled == true) {
                    AdsService.showAppOpenAd(null, callback)
                } else {
                    // When neither show condition holds, callback.k() is called directly instead
                    // of showing an ad.
                    callback.k()
                }
            }
        }
    }

    /**
     * The suspension has no timeout of its own. Callers at 133 and 137 do not wait for it, and the
     * caller at 168 caps it at 10000 ms.
     */
    private suspend fun loadInterstitialAd() {
        suspendCancellableCoroutine<Unit> { cont ->
            AdsService.loadAppOpenAd(CompleteDeferredD(cont))
        }
    }

    /**
     * Because it runs in viewModelScope, a pending connection attempt is cancelled when the
     * ViewModel is cleared.
     */
    fun startBillingClientConnection() {
        viewModelScope.launch {
            subscriptionRepository.startConnection()
        }
    }

    /**
     * A suspend function reference also implements a plain function type with a Continuation as an
     * extra last parameter. The cast lets a non-suspending caller invoke it, and the result is
     * either the value or COROUTINE_SUSPENDED.
     */
    companion object {
        /** loadAndShowOpenAds with an explicit continuation, as its Java frame (app.splash.LoadAndShowOpenAdsContinuation) calls it. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun loadAndShowOpenAds(viewModel: SplashScreenViewModel, activity: Activity, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
            (viewModel::loadAndShowOpenAds as (Activity, kotlin.coroutines.Continuation<Any?>) -> Any?)(activity, continuation)
    }
}
