// Firebase stand-in hand-on: AnalyticsProvider.get() is the Kotlin extension Firebase.analytics, the Analytics instance of the default app.
package analytics;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsProvider {
    private AnalyticsProvider() {}

    public static FirebaseAnalytics get() {
        return FirebaseAnalytics.getInstance(FirebaseApp.getInstance().context);
    }
}
