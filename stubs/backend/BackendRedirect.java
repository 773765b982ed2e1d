// Backend stand-in's setting: an OkHttp interceptor that sends every call to another host than R.string.base_endpoint's (the full URLs written in PhotoApi) to that endpoint, path kept.
package backend;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class BackendRedirect implements Interceptor {
    private final HttpUrl base;

    public BackendRedirect(String baseEndpoint) {
        this.base = HttpUrl.get(baseEndpoint);
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        if (url.host().equals(base.host()) && url.port() == base.port()) {
            return chain.proceed(request);
        }
        HttpUrl moved = url.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
        return chain.proceed(request.newBuilder().url(moved).build());
    }
}
