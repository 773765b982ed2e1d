/*
 * Packs two untyped values and an int selector so one object can serve as a listener action, a
 * settings callback or an entry predicate. Each entry point casts first and second to the types it
 * needs, so the constructor arguments must match the intended use. logActivateAppEvent gates a
 * one-time activation job on two flags, invoke dispatches on type, and test checks an entry's age
 * against a cache policy.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class AppEventLogger implements util.ListenerSet.ListenerAction, com.applovin.exoplayer2.l.p.a_2, events.SettingsFetcher.Callback, reactive.Predicate {
    /**
     * 0 makes invoke only null-check the listener; any other value forwards first, second and the
     * listener to a_2.K.
     */
    public final int type;
    public final Object first;
    public final Object second;

    public AppEventLogger(Object first, int type, Object second) {

        this.type = type;

        this.first = first;
        this.second = second;

    }

    /**
     * The whole body runs under FailureGuard: a Throwable goes to handleThrowable instead of
     * propagating, and nothing happens once the guard reports the class disabled. Expects first to
     * be the fetched settings, which may be null, and second a non-null app id.
     */
    public final void logActivateAppEvent() {

        com.facebook.internal.j_2 fetchedAppSettings = (com.facebook.internal.j_2) this.first;
        String str = (String) this.second;

        events.ActivationTracker appEventsLogger = events.ActivationTracker.INSTANCE;

        if (!crash.FailureGuard.isDisabled(events.ActivationTracker.class)) {

            try {

                Intrinsics.checkNotNullParameter(str, "$appId");
                boolean booleanValue = false;
                boolean enabled = fetchedAppSettings != null && fetchedAppSettings.g;
                sdk.SdkRuntime attributionIdentifiers = sdk.SdkRuntime.INSTANCE;
                sdk.AutoLogSettings codelessManager = sdk.AutoLogSettings.INSTANCE;

                if (!crash.FailureGuard.isDisabled(sdk.AutoLogSettings.class)) {

                    try {

                        // If loading throws, booleanValue stays false and activation is skipped; a
                        // null settings object also counts as off.
                        sdk.AutoLogSettings.INSTANCE.ensureLoaded();

                        booleanValue = sdk.AutoLogSettings.autoLogFlag.getValue();

                    } catch (Throwable th) {

                        crash.FailureGuard.handleThrowable(sdk.AutoLogSettings.class, th);

                    }

                }

                if (enabled && booleanValue) {

                    events.ActivationTracker activateEvent = events.ActivationTracker.INSTANCE;

                    activateEvent.getClass();

                    if (!crash.FailureGuard.isDisabled(activateEvent)) {

                        try {

                            // Activation runs at most once per process
                            if (!events.ActivationTracker.started) {

                                // Set before the job is queued, so a repeat call while the job is
                                // still pending queues nothing.
                                events.ActivationTracker.started = true;

                                sdk.SdkRuntime.getExecutor().execute(new androidx.emoji2.text.m_2(str, 1));

                            }

                        } catch (Throwable th) {

                            crash.FailureGuard.handleThrowable(activateEvent, th);

                        }

                    }

                }

            } catch (Throwable th) {

                crash.FailureGuard.handleThrowable(events.ActivationTracker.class, th);

            }

        }

    }

    @Override
    public final void invoke(Object listener) {

        switch (this.type) {

            case 0:

                PlayerListener playerListener = (PlayerListener) listener;

                playerListener.getClass();

                break;

            default:

                com.applovin.exoplayer2.a.b_2.a_2 eventTime = (com.applovin.exoplayer2.a.b_2.a_2) this.first;
                Exception exception = (Exception) this.second;
                com.applovin.exoplayer2.a.b_2 analyticsListener = (com.applovin.exoplayer2.a.b_2) listener;

                com.applovin.exoplayer2.a.a_2.K(eventTime, exception, analyticsListener);

        }

    }

    @Override
    public final boolean test(Object obj) {

        sessions.SessionStore store = (sessions.SessionStore) this.first;

        limits.CachePolicy policy = (limits.CachePolicy) this.second;

        sessions.SessionEntry entry = (sessions.SessionEntry) obj;

        sessions.SessionMap sessionMap = sessions.SessionStore.DEFAULT;

        // True while the entry's age is at most the policy maximum: now 10000, timestamp 4000 and
        // max 5000 give age 6000, so the result is false.
        return !(store.clock.now() - entry.getTimestamp() > policy.getMaxAgeMillis());

    }

}
