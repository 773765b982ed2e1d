// Adapter: OkHttp's EventListener.asFactory under an obfuscated name: a factory that gives every call the same listener.
package lj;

import okhttp3.Call;
import okhttp3.EventListener;

public final class a_2 implements EventListener.Factory {
    private final EventListener.Factory factory;

    public a_2(EventListener listener) {
        this.factory = okhttp3.internal.Util.asFactory(listener);
    }

    @Override
    public EventListener create(Call call) {
        return factory.create(call);
    }
}
