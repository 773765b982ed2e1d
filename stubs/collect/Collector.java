// Firebase stand-in: in-app messaging's fetch step that logs a failed campaign fetch.
package collect;

import android.util.Log;
import io.reactivex.functions.Consumer;

public final class Collector implements Consumer<Throwable> {
    @Override
    public void accept(Throwable error) {
        Log.w("FIAM.Headless", "Service fetch error: " + error.getMessage());
    }
}
