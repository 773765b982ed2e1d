/*
 * Starts the app process: it sets up logging, crash reporting, remote config defaults, ad
 * lifecycle hooks and Koin, then initializes the token store. It then reads the install referrer
 * on a background coroutine in one of two ways. The choice rests on the REGISTERED_DEVICE_TOKEN
 * check and on whether the install was ever updated. One way stores the referrer, and the other
 * hands it to registerToken. registerToken posts device details to the API and sets the flag in
 * "snap_edit" preferences on success.
 */
package ixvelio.app.remove

import android.app.Application
import android.content.pm.ApplicationInfo
import android.os.Build
import android.provider.Settings
import androidx.lifecycle.ProcessLifecycleOwner
import app.di.modules.AppModule
import app.di.modules.CacheModule
import app.di.modules.NetworkModule
import app.di.modules.RepositoryModule
import app.di.modules.StorageModule
import app.network.auth.PhotoApi as IxveLioApi
import app.network.auth.safeApiCall
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.facebook.stetho.Stetho
import com.google.android.gms.internal.ads.il0
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.CrashlyticsTree
import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.repository.AdsService
import storage.TokenStore
import timber.log.Timber
import java.util.Locale

open class IxveLioApplication : Application() {
    /**
     * Lazy so the Koin lookup happens on first use, which must come after startKoin in onCreate;
     * touching it earlier fails because no Koin context exists yet.
     */
    private val appInitializer by lazy { get<TokenStore>() }
    private val apiService by lazy { get<IxveLioApi>() }
    /**
     * Assigned only inside the referrer branches; reading it before either runs throws.
     */
    lateinit var installReferrerClient : InstallReferrerClient

    override fun onCreate() {
        super.onCreate()
        // Set first so the companion accessors and registerToken can reach the application.
        instance = this
        Timber.plant(CrashlyticsTree())
        // The FLAG_DEBUGGABLE bit is set only for debuggable builds, so Stetho stays off
        // otherwise.
        if ((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            initializeStetho()
        }
        FirebaseApp.initializeApp(this)
        FirebaseCrashlytics.getInstance().setCustomKey("ENV", "PRODUCTION")
        initializeFb()
        initializeAds()
        // Must come before appInitializer.initialize(), whose lazy get resolves through Koin.
        initializeKoin()
        appInitializer.initialize()
        // Equal firstInstallTime and lastUpdateTime mean the app has not been updated since
        // install.
        val packageInfo = packageManager.getPackageInfo("ixvelio.app.remove", 0)
        // Registered device or updated install whose referrer was never stored
        if (il0.e(il0.d(), "REGISTERED_DEVICE_TOKEN", false) || packageInfo.firstInstallTime != packageInfo.lastUpdateTime) {
            // Runs only when the il0.h lookup for "REFERRER" gives null, so the referrer is
            // fetched at most until one is stored.
            if (il0.h(il0.d(), "REFERRER") == null) {
                installReferrerClient = InstallReferrerClient.newBuilder(this).build()
                // startConnection returns at once and reports through the listener, so the result
                // arrives in the callback.
                CoroutineScope(Dispatchers.IO).launch {
                    installReferrerClient.startConnection(object : InstallReferrerStateListener {
                        override fun onInstallReferrerSetupFinished(responseCode: Int) {
                            if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                                il0.j(il0.d(), "REFERRER", installReferrerClient.installReferrer.installReferrer)
                            }
                            // Ends the connection whatever the response code, releasing the
                            // service binding.
                            installReferrerClient.endConnection()
                        }

                        // A disconnect is ignored; nothing retries the referrer read.
                        override fun onInstallReferrerServiceDisconnected() {
                        }
                    })
                }
            }
        }
        // Fresh install that has not registered its device token yet
        if(!il0.e(il0.d(),"REGISTERED_DEVICE_TOKEN", false) && packageInfo.firstInstallTime == packageInfo.lastUpdateTime){
            // This condition is the exact negation of the first branch's, so exactly one branch
            // runs; e.g. flag false and times differing takes the first, flag false and times
            // equal takes this one.
            installReferrerClient = InstallReferrerClient.newBuilder(this).build()
            CoroutineScope(Dispatchers.IO).launch {
                installReferrerClient.startConnection(object : InstallReferrerStateListener {
                    override fun onInstallReferrerSetupFinished(responseCode: Int) {
                        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                            registerToken(installReferrerClient.installReferrer.installReferrer)
                        }
                        installReferrerClient.endConnection()
                    }

                    override fun onInstallReferrerServiceDisconnected() {
                    }
                })
            }
        }
    }

    companion object {
        /**
         * Set in onCreate; reading it before then throws.
         */
        lateinit var instance: IxveLioApplication

        /** The application, as the screens reach it (its preferences, the pro check). */
        val appComponent: IxveLioApplication
            get() = instance
    }

    /** Whether the user holds a purchase (premium.isPremiumUser). */
    fun isProUser(): Boolean = premium.isPremiumUser()

    private fun initializeFb() {
        val remoteConfig = Firebase.remoteConfig
        // Only installs in-app defaults; no fetch or activate happens here.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
    }

    private fun initializeStetho(){
        Stetho.initializeWithDefaults(this)
    }

    private fun initializeAds() {
        // init runs before AdsService.instance is read, and that instance then receives both
        // activity and process lifecycle events.
        AdsService.init(this)
        registerActivityLifecycleCallbacks(AdsService.instance)
        ProcessLifecycleOwner.get().lifecycle.addObserver(AdsService.instance)
    }

    private fun initializeKoin() {
        startKoin {
            androidContext(this@IxveLioApplication)
            val appModules = listOf(
                AppModule.module,
                RepositoryModule.module,
                StorageModule.module,
                CacheModule.module,
                NetworkModule.module
            )
            modules(appModules.map { it.module })
        }
    }
    /**
     * Stores the referrer before the early return, so it is saved even when the token is already
     * registered.
     */
    fun registerToken(referrer : String){
        il0.j(il0.d(), "REFERRER", referrer)
        if (il0.e(il0.d(),"REGISTERED_DEVICE_TOKEN",false))
            return
        CoroutineScope(Dispatchers.IO).launch {
            val countryCode = instance
                .getSharedPreferences("snap_edit", MODE_PRIVATE)
                .getString("COUNTRY_CODE", null)
            // No stored "COUNTRY_CODE" and an en_US locale gives "US".
            val country = countryCode ?: Locale.getDefault().country
            // The last argument is true only when the installer is "com.android.vending"; a null
            // installer compares false.
            when(val result = safeApiCall { apiService.registerToken(
                Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID),
                "",
                "99702",
                "ads",
                Build.VERSION.RELEASE,
                "4.0.3",
                Build.MODEL,
                country,
                referrer,
                packageManager.getInstallerPackageName(applicationContext.packageName).equals("com.android.vending")
            ) }){
                is CustomResult.Success -> {
                    // Set only on Success; any other result leaves the flag unset, so a later
                    // start with equal install and update times tries again.
                    instance
                        .getSharedPreferences("snap_edit", MODE_PRIVATE).edit().putBoolean("REGISTERED_DEVICE_TOKEN", true).apply()
                }
                else -> {}
            }
        }
    }
}
