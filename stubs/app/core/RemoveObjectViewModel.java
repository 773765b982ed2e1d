// Stand-in for the session-id supplier PeriodQueue names RemoveObjectViewModel: a fresh random id per call.
package app.core;

import android.util.Base64;

import com.google.common.base.Supplier;

import java.util.Random;

public final class RemoveObjectViewModel implements Supplier<String> {
    private final Random random = new Random();

    @Override
    public String get() {
        byte[] bytes = new byte[12];
        random.nextBytes(bytes);
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
