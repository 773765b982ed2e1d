// Firebase stand-in: remote config's fetch-throttled exception (not served): a fetch refused until the throttle ends.
package app.fetch;

public class FetchThrottledException extends Exception {
    public FetchThrottledException(String message) {
        super(message);
    }
}
