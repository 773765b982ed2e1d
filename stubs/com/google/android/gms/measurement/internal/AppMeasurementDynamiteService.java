// Firebase Analytics stand-in: the measurement service of Google Analytics (nothing measures here; the type is only held).
package com.google.android.gms.measurement.internal;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class AppMeasurementDynamiteService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
