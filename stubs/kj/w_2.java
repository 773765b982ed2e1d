// Adapter: OkHttp's OkHttpClient under an obfuscated name, built from a_2, its builder's fields: c the interceptors,
// d the network interceptors, e the event listener factory, g the authenticator, k the cache, s/t/u the connect, read and
// write timeouts in milliseconds (0: OkHttp's default).
package kj;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.Authenticator;
import okhttp3.EventListener;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class w_2 extends OkHttpClient {
    public w_2(a_2 builder) {
        super(builder.toOkHttpBuilder());
    }

    public static final class a_2 {
        public final ArrayList c = new ArrayList();
        public final ArrayList d = new ArrayList();
        public EventListener.Factory e;
        public Authenticator g;
        public c_2 k;
        public int s;
        public int t;
        public int u;

        OkHttpClient.Builder toOkHttpBuilder() {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            for (Object interceptor : c) {
                builder.addInterceptor((Interceptor) interceptor);
            }
            for (Object interceptor : d) {
                builder.addNetworkInterceptor((Interceptor) interceptor);
            }
            if (e != null) {
                builder.eventListenerFactory(e);
            }
            if (g != null) {
                builder.authenticator(g);
            }
            if (k != null) {
                builder.cache(k.cache);
            }
            if (s > 0) {
                builder.connectTimeout(s, TimeUnit.MILLISECONDS);
            }
            if (t > 0) {
                builder.readTimeout(t, TimeUnit.MILLISECONDS);
            }
            if (u > 0) {
                builder.writeTimeout(u, TimeUnit.MILLISECONDS);
            }
            return builder;
        }
    }
}
