package ixvelio.app.remove;

import java.lang.reflect.Method;

import backend.BackendServer;
import host.PlayStoreHost;

import org.robolectric.TestLifecycleApplication;

/**
 * The host's part of a start under Robolectric (Robolectric takes it for every test, by its name): the Play Store's services and the backend
 * stand-in (on the port R.string.base_endpoint names) are up before IxveLioApplication.onCreate runs; the backend
 * and Koin stop after the test.
 */
public class TestIxveLioApplication extends IxveLioApplication implements TestLifecycleApplication {
    public BackendServer backend;
    /** The Play Store's billing service; a test's own purchase() call is the only way to pay. */
    public com.android.billingclient.api.PlayStoreBillingService billing;

    @Override
    public void onCreate() {
        try {
            billing = PlayStoreHost.install(this);
            // A device has its id; Robolectric's has none until the host gives one.
            android.provider.Settings.Secure.putString(getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "5b2f0c1d9e8a7f36");
            backend = new BackendServer(BackendServer.DEFAULT_PORT, BackendServer.defaultDataDir()).start();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }

    @Override
    public void beforeTest(Method method) {}

    @Override
    public void prepareTest(Object test) {}

    @Override
    public void afterTest(Method method) {
        backend.close();
        org.koin.core.context.GlobalContextExtKt.stopKoin();
    }
}
