/*
 * Sets up the Play Store package in Robolectric's package manager so that clients binding to its
 * install-referrer and billing services by intent get in-process service objects. install adds the
 * package and then registers each service with an intent filter for its bind action. It then maps
 * the matching bind intent to a service instance. install has to run before a client connects, and
 * it returns the billing object so a test can act on it.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager.NameNotFoundException;

import com.android.billingclient.api.PlayStoreBillingService;
import com.google.android.finsky.externalreferrer.PlayStoreInstallReferrerService;

import org.robolectric.shadows.ShadowPackageManager;

/** The host's part for the Play Store: installs com.android.vending and binds its referrer and billing services (for the intents their clients send) to the stand-ins in stubs/. */
public final class PlayStoreHost {
    /**
     * The package name shared by the installed PackageInfo and both component names.
     */
    public static final String PLAY_STORE = "com.android.vending";
    public static final ComponentName REFERRER =
            new ComponentName(PLAY_STORE, "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
    public static final ComponentName BILLING =
            new ComponentName(PLAY_STORE, "com.google.android.finsky.billing.iab.InAppBillingService");

    private PlayStoreHost() {}

    /** Returns the billing service, which a test may use to make a purchase. */
    public static PlayStoreBillingService install(Application app) throws NameNotFoundException {
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        PackageInfo store = new PackageInfo();
        store.packageName = PLAY_STORE;
        store.versionName = "8.3.73";
        store.setLongVersionCode(80837300);
        store.applicationInfo = new ApplicationInfo();
        store.applicationInfo.packageName = PLAY_STORE;
        // Once installed, the package is visible to package queries, and the services below are
        // registered under it.
        packages.installPackage(store);

        packages.addServiceIfNotPresent(REFERRER);
        // The intent filter lets queries for the bind action resolve to this component.
        packages.addIntentFilterForService(REFERRER, new IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
        Intent referrer = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(REFERRER);
        // A bindService call with an intent like this one then connects to this
        // PlayStoreInstallReferrerService object.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(referrer, REFERRER, new PlayStoreInstallReferrerService());

        PlayStoreBillingService billing = new PlayStoreBillingService();
        packages.addServiceIfNotPresent(BILLING);
        packages.addIntentFilterForService(BILLING, new IntentFilter(PlayStoreBillingService.BIND_ACTION));
        // The billing intent also names the package, so it resolves like a client request aimed at
        // the store.
        Intent bind = new Intent(PlayStoreBillingService.BIND_ACTION).setPackage(PLAY_STORE).setComponent(BILLING);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, BILLING, billing);
        return billing;
    }
}
