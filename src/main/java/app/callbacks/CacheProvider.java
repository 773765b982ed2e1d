/*
 * Supplies one DefaultBandwidthMeter for the whole process, building it from the held Context on
 * the first get call and returning that same instance on later calls.
 */
package app.callbacks;

import android.content.Context;
import functional.Provider;
import media.upstream.DefaultBandwidthMeter;

public final /* synthetic */ class CacheProvider implements Provider {
    public final /* synthetic */ Context f$0;

    public /* synthetic */ CacheProvider(Context context) {
        this.f$0 = context;
    }

    @Override // functional.Provider
    public final Object get() {
        Context context = this.f$0;
        com.google.common.collect.g0_2 defaultEstimates = DefaultBandwidthMeter.initialBitrateEstimates;
        DefaultBandwidthMeter instance;
        // The lock on the class, with the null check inside it, stops two threads that call get at
        // once from each building a meter.
        synchronized (DefaultBandwidthMeter.class) {
            if (DefaultBandwidthMeter.instance == null) {
                DefaultBandwidthMeter.Builder builder = new DefaultBandwidthMeter.Builder(context);
                DefaultBandwidthMeter.instance = new DefaultBandwidthMeter(builder.initialEstimates, builder.windowMaxWeight, builder.clock, builder.minSampleCount, builder.initialBitrate);
            }
            // Reading the field inside the lock ensures the caller sees the instance stored by
            // whichever thread built it.
            instance = DefaultBandwidthMeter.instance;
        }
        return instance;
    }
}
