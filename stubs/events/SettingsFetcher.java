// Facebook SDK stand-in (not served): the app settings fetcher; only its callback is named, run once settings are in.
package events;

public final class SettingsFetcher {
    private SettingsFetcher() {
    }

    public interface Callback {
        void logActivateAppEvent();
    }
}
