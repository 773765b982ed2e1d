/*
 * Lengthens all three timeouts for requests whose encoded path passes m_2.m0 against either
 * enhance path, then proceeds with the same request. Every other request proceeds with the chain's
 * timeouts unchanged.
 */
package app.network.auth;

import dj.m_2;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import logging.CrashReporter;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class TimeoutInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain interceptorChain) throws IOException {
        RealInterceptorChain realInterceptorChain = (RealInterceptorChain) interceptorChain;

        Request request = realInterceptorChain.request();

        HttpUrl url = request.url();

        if (m_2.m0(url.encodedPath(), "api/v2/enhance") || m_2.m0(url.encodedPath(), "api/v2/pro/enhance")) {
            CrashReporter.INSTANCE.tag("LogService");
            CrashReporter.INSTANCE.d("Update timeout for enhance image");

            // Enhance requests get twice the chain's timeout
            int baseTimeout = realInterceptorChain.readTimeoutMillis();
            // The read timeout alone sets the new value for connect, read and write. With a 30000
            // ms read timeout, all three become 60000 ms.
            int intThen = baseTimeout*2;

            return realInterceptorChain.withConnectTimeout(
                intThen, TimeUnit.MILLISECONDS
            ).withReadTimeout(
                intThen, TimeUnit.MILLISECONDS
            ).withWriteTimeout(
                intThen, TimeUnit.MILLISECONDS
            ).proceed(request);
        }

        return realInterceptorChain.proceed(request);
    }
}
