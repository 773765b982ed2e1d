package ixvelio.app.remove;

import java.lang.reflect.Method;

import backend.BackendServer;
import host.PlayStoreHost;

import org.robolectric.TestLifecycleApplication;

/**
 * The host's part of a start under Robolectric (tests name it in @Config): the Play Store's services and the backend
 * stand-in (on the port R.string.base_endpoint names) are up before IxveLioApplication.onCreate runs; the backend
 * stops after the test.
 */
public class TestIxveLioApplication extends IxveLioApplication implements TestLifecycleApplication {
    public BackendServer backend;

    @Override
    public void onCreate() {
        try {
            PlayStoreHost.install(this);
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
    }
}
