// Stetho stand-in: StethoInterceptor, the OkHttp network inspector; with no DevTools to report to it hands each call on unchanged.
package a7;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class a_2 implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
