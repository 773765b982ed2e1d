/*
 * Start and end hooks, passed as a request tag on enhance calls.
 */
package app.network.auth;

public interface SessionCallback {
    void onSessionStart();
    void onSessionEnd();
}
