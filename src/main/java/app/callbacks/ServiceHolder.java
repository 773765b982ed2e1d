/*
 * Mutable holder for a target and a config object: one constructor fills both from a measurement
 * service and callback, another sets only target, and clear nulls both.
 */
package app.callbacks;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import measurement.MeasurementService;

public final class ServiceHolder {
    public Object target;
    public Object config;

    public ServiceHolder() {
    }

    public ServiceHolder(AppMeasurementDynamiteService appMeasurementDynamiteService, com.google.android.gms.internal.measurement.a1_2 callback) {
        target = appMeasurementDynamiteService;
        config = callback;
    }

    public ServiceHolder(MeasurementService service) {
        target = service;
    }

    public final void clear() {
        config = null;
        target = null;
    }
}
