/*
 * Turns remotely configured strings into typed settings. Most getters pass the string stored under
 * a key to parseConfig (Gson) and fall back to a built-in default, or to null, when it does not
 * parse. Premium plans, the subscription config and the services list are built once by lazy
 * providers. The other getters reparse on every read, so they see values activated later by fetch.
 * fetch applies the fetch interval, fetches and activates, and then reports ad flags and
 * dynamically listed keys as analytics user properties.
 */
package actions

import analytics.AnalyticsProvider
import com.google.android.gms.internal.ads.pb0
import com.google.android.gms.internal.ads.r60
import com.google.android.gms.internal.ads.yl0
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import kotlinx.coroutines.tasks.await
import logging.CrashReporter
import model.AnimeTransformConfig
import model.ServicesResult
import premium.isPremiumUser
import ixvelio.app.remove.data.AppOpenAdsConfig
import ixvelio.app.remove.data.AvailableTiersConfig
import ixvelio.app.remove.data.EnhanceImageConfig
import ixvelio.app.remove.data.FetchConfig
import ixvelio.app.remove.data.HomeConfig
import ixvelio.app.remove.data.InterstitialAdsConfig
import ixvelio.app.remove.data.NativeAdsConfig
import ixvelio.app.remove.data.PremiumPlan
import ixvelio.app.remove.data.RemoveBgConfig
import ixvelio.app.remove.data.RemoveObjectConfig
import ixvelio.app.remove.data.RestorationConfig
import ixvelio.app.remove.data.RestyleConfig
import ixvelio.app.remove.data.ServicesConfig
import ixvelio.app.remove.data.SkyWizardConfig
import ixvelio.app.remove.data.SubscriptionConfig
import ixvelio.app.remove.data.UserPropertyConfig
import ixvelio.app.remove.data.VersionConfig
import util.isSupportedService
import util.parseVersion
import java.util.concurrent.TimeUnit

object RemoteConfigRepository {
    /**
     * Shared by parseConfig; PremiumPlansProvider builds its own Gson instead.
     */
    private val gson = Gson()

    val defaultValues = pb0.f().b()

    /**
     * Built on first read and cached for the process, null included, so a read before fetch keeps
     * the pre-fetch value.
     */
    @JvmStatic
    val premiumPlans: List<PremiumPlan>? by lazy(PremiumPlansProvider)
    @JvmStatic
    val subscriptionConfig: SubscriptionConfig? by lazy(SubscriptionConfigProvider)
    /**
     * Like premiumPlans, computed once by ServicesProvider; getHomeConfig reads it on each call.
     */
    @JvmStatic
    val services: ServicesResult by lazy(ServicesProvider)
    /**
     * Reparsed on each read; FetchConfig.defaultConfig is used when parsing yields null or throws.
     */
    @JvmStatic
    val fetchConfig: FetchConfig
        get() = parseConfig(FetchConfig::class.java, pb0.f().d("CONFIG")) ?: FetchConfig.defaultConfig
    /**
     * When the value does not parse, the fallback uses the list "super", "simple" and false.
     */
    @JvmStatic
    val animeTransformConfig: AnimeTransformConfig
        get() = parseConfig(AnimeTransformConfig::class.java, pb0.f().d("ANIME_TRANSFORM_CONFIG")) ?: AnimeTransformConfig(
            listOf("super", "simple"),
            false
        )
    /**
     * The fallback fills every Int field with Int.MAX_VALUE and both String fields with "inter";
     * removeBgConfig and restorationConfig follow the same pattern.
     */
    @JvmStatic
    val skyWizardConfig: SkyWizardConfig
        get() = parseConfig(SkyWizardConfig::class.java, pb0.f().d("SKY_WIZARD_CONFIG"))
            ?: SkyWizardConfig(
                Int.MAX_VALUE,
                Int.MAX_VALUE,
                Int.MAX_VALUE,
                "inter",
                "inter",
            )
    /**
     * The value is not even parsed while ads are disabled, so null here means either that ads are
     * off or that the value did not parse; the two other ad configs behave the same.
     */
    @JvmStatic
    val nativeAdsConfig: NativeAdsConfig?
        get() = if (isAdsEnabled) {
            parseConfig(NativeAdsConfig::class.java, pb0.f().d("NATIVE_ADS"))
        } else null
    @JvmStatic
    val appOpenAdsConfig: AppOpenAdsConfig?
        get() = if (isAdsEnabled) {
            parseConfig(AppOpenAdsConfig::class.java, pb0.f().d("APP_OPEN_ADS"))
        } else null
    @JvmStatic
    val interstitialAdsConfig: InterstitialAdsConfig?
        get() = if (isAdsEnabled) {
            parseConfig(InterstitialAdsConfig::class.java, pb0.f().d("INTERSTITIAL_ADS"))
        } else null
    @JvmStatic
    val removeObjectConfig: RemoveObjectConfig
        get() = parseConfig(RemoveObjectConfig::class.java, pb0.f().d("REMOVE_OBJECT_CONFIG"))
            ?: RemoveObjectConfig.default
    @JvmStatic
    val removeBgConfig: RemoveBgConfig
        get() = parseConfig(RemoveBgConfig::class.java, pb0.f().d("REMOVE_BACKGROUND_CONFIG"))
            ?: RemoveBgConfig(
                Int.MAX_VALUE,
                Int.MAX_VALUE,
                "inter",
                "inter",
            )
    @JvmStatic
    val restorationConfig: RestorationConfig
        get() = parseConfig(RestorationConfig::class.java, pb0.f().d("RESTORATION_CONFIG"))
            ?: RestorationConfig(
                Int.MAX_VALUE,
                Int.MAX_VALUE,
                "inter",
                "inter",
            )
    /**
     * No fallback: callers get null whenever the value does not parse; versionConfig is the same.
     */
    @JvmStatic
    val restyleConfig: RestyleConfig?
        get() = parseConfig(RestyleConfig::class.java, pb0.f().d("RESTYLE_IMAGE_CONFIG"))
    @JvmStatic
    val enhanceImageConfig: EnhanceImageConfig
        get() = parseConfig(EnhanceImageConfig::class.java, pb0.f().d("ENHANCE_IMAGE_CONFIG"))
            ?: EnhanceImageConfig.defaultConfig
    @JvmStatic
    val availableTiersConfig: AvailableTiersConfig
        get() = parseConfig(AvailableTiersConfig::class.java, pb0.f().d("AVAILABLE_TIERS"))
            ?: AvailableTiersConfig.defaultConfig
    @JvmStatic
    val versionConfig: VersionConfig?
        get() = parseConfig(VersionConfig::class.java, pb0.f().d("VERSION_CONFIG"))

    /** The anime screens' config under the names they read it by. */
    @JvmStatic
    fun getConfig(): AnimeTransformConfig = animeTransformConfig

    /**
     * Returns the same value as getConfig, reparsed on every call.
     */
    @JvmStatic
    fun getAdsConfig(): AnimeTransformConfig = animeTransformConfig

    /** The sky wizard's config, as it reads its ad settings. */
    @JvmStatic
    fun adsConfig(): SkyWizardConfig = skyWizardConfig

    /**
     * Re-evaluated on each call, so it follows premium status changes.
     */
    @JvmStatic
    fun shouldShowAds(): Boolean = isAdsEnabled

    /** This object, under the name Java callers use for it. */
    @JvmField
    val Companion = this

    /** What the home screen shows (HomeConfig), from the services config. */
    @JvmStatic
    fun getHomeConfig(): HomeConfig =
        HomeConfig(
            services.homeTopBannerServices.map { it.service },
            services.homeSelectorServices,
            services.availableServices.map { yl0.e(it) },
        )

    /**
     * 1200 is used whenever standardDimension is null, including in the default config.
     */
    val standardDimension: Int
        get() = removeObjectConfig.standardDimension ?: 1200

    // Ads are on when this build's version reaches the remotely configured one and the user is not premium.
    @JvmStatic
    val isAdsEnabled: Boolean
        get() {
            // Read fresh on each access rather than cached.
            val versionEnableAdmob = pb0.f().d("VERSION_ENABLE_ADMOB")
            // The code compares the fixed version 4.0.3 against the remote value: ads are on only
            // when 4.0.3 orders at or below the version parsed from that value, and isPremiumUser
            // is false.
            return parseVersion("4.0.3") <= parseVersion(versionEnableAdmob) && !isPremiumUser()
        }

    /**
     * Every Gson exception, such as malformed JSON, becomes null, so each getter's fallback also
     * covers bad input.
     */
    fun <T> parseConfig(type: Class<T>, json: String): T? {
        return try {
            // This is an unchecked platform call, so a JSON null or empty input can also come back
            // as null.
            gson.fromJson(json, type)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Sets four fixed ad properties. It then sets one property for each key listed in the
     * dynamic-keys config, read from that key's own value.
     */
    fun reportAnalyticsProperties() {
        AnalyticsProvider.get().setUserProperty("ads_enabled", isAdsEnabled.toString())
        AnalyticsProvider.get()
            .setUserProperty("native_ads_enabled", r60.n(nativeAdsConfig?.enable).toString())
        AnalyticsProvider.get()
            .setUserProperty("app_open_ads_enabled", r60.n(appOpenAdsConfig?.enable).toString())
        AnalyticsProvider.get()
            .setUserProperty("interstitial_ads_enabled", r60.n(interstitialAdsConfig?.enable).toString())

        // If the key-list config does not parse, or its keys are null, no dynamic properties are
        // set.
        parseConfig(UserPropertyConfig::class.java, pb0.f().d("DYNAMIC_USER_PROPERTY_KEYS_CONFIG"))?.let { config ->
            config.keys?.forEach { key ->
                val value = pb0.f().d(key)
                // Empty values are skipped, so that key's property is simply not set by this call.
                if (value.isNotEmpty()) {
                    AnalyticsProvider.get().setUserProperty(key, value)
                }
            }
        }
    }

    /**
     * Errors from any step are logged here, not rethrown, so callers of fetch never receive them.
     */
    suspend fun fetch() {
        try {
            val firebaseRemoteConfig = pb0.f()
            // The interval comes from the currently active FETCH config, converted from hours to
            // seconds; for example, 6 becomes 21600, and a null value gives 0.
            val remoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
                .a(
                    TimeUnit.HOURS.toSeconds(
                        fetchConfig.fetchIntervalInHours
                            ?: 0
                    )
                )
                .build()
            // Awaiting the settings first ensures the new interval is in place before
            // fetchAndActivate runs.
            firebaseRemoteConfig.setConfigSettingsAsync(remoteConfigSettings).await()
            firebaseRemoteConfig.fetchAndActivate().await()
            // Runs only after activation, so it reports the freshly fetched values; any earlier
            // failure skips it.
            reportAnalyticsProperties()
        } catch (e: Exception) {
            CrashReporter.logTree.error(e)
            val message = "Something went wrong when setting up firebase, reason ${e.message}"
            CrashReporter.logTree.tag("LogService")
            CrashReporter.logTree.log(null, message)
        }
    }

    /**
     * Serves as the lazy initializer for premiumPlans. It parses the value as a list using the
     * type from PremiumPlanListType, and any exception yields null, which lazy then keeps.
     */
    private object PremiumPlansProvider : () -> List<PremiumPlan>? {
        override fun invoke(): List<PremiumPlan>? {
            val json = pb0.f().d("PREMIUM_PLANS")
            return try {
                Gson().fromJson(
                    json,
                    PremiumPlanListType().b
                )
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * Serves as the lazy initializer for subscriptionConfig; a null from parsing is cached just
     * like a value.
     */
    private object SubscriptionConfigProvider : () -> SubscriptionConfig? {
        override fun invoke(): SubscriptionConfig? {
            return parseConfig(SubscriptionConfig::class.java, pb0.f().d("SUBSCRIPTION_CONFIG"))
        }
    }

    private object ServicesProvider : () -> ServicesResult {
        override fun invoke(): ServicesResult {
            // A config that throws, parses to null, or lacks availableServices is replaced
            // wholesale by ServicesConfig.default. The throws exist only to route those cases into
            // the catch.
            val servicesConfig = try {
                (parseConfig(ServicesConfig::class.java, pb0.f().d("SERVICES_CONFIG"))
                    ?: throw IllegalArgumentException("Required value was null.")).also {
                    if (it.availableServices == null) {
                        throw IllegalStateException("Required value was null.")
                    }
                }
            } catch (e: Exception) {
                ServicesConfig.default
            }

            // Available services are filtered only by support, and they stay unmapped.
            val availableServices =
                servicesConfig.availableServices.filter { service -> isSupportedService(service) }

            // Keeps entries that are both in the unfiltered availableServices and supported, in
            // their own order, then maps each through yl0.e. For example, banner [A, B, C] with
            // available [A, C] and C unsupported gives [A].
            val homeTopBannerServices = servicesConfig.homeTopBannerServices.filter { service ->
                servicesConfig.availableServices.contains(service)
            }.filter { service ->
                isSupportedService(service)
            }.map { yl0.e(it) }

            // Uses the same membership and support filtering as the banner list.
            val homeSelectorServices = servicesConfig.homeSelectorServices.filter { service ->
                servicesConfig.availableServices.contains(service)
            }.filter { service ->
                isSupportedService(service)
            }.map { yl0.e(it) }

            // Uses the same filtering again, applied to the saved-success popup list.
            val successPopupServices = servicesConfig.savedSuccessPopupServices.filter { service ->
                servicesConfig.availableServices.contains(service)
            }.filter { service ->
                isSupportedService(service)
            }.map { yl0.e(it) }

            // Only the available list reaches here without yl0.e; getHomeConfig maps it at read
            // time.
            return ServicesResult(
                availableServices,
                homeTopBannerServices,
                homeSelectorServices,
                successPopupServices
            )
        }
    }
}
