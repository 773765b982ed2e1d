// Firebase stand-in: in-app messaging's test-device step after a fetch; the test-device flag is fixed when the helper is made, so it changes nothing.
package sessions;

import fetching.FetchResponse;
import io.reactivex.functions.Consumer;
import messaging.MessageStreamManager.TestDeviceHelper;

public final class TokenWriter implements Consumer<FetchResponse> {
    public TokenWriter(TestDeviceHelper helper, int kind) {
    }

    @Override
    public void accept(FetchResponse response) {
    }
}
