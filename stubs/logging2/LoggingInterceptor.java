// Adapter: OkHttp's HttpLoggingInterceptor.Logger under the name MessageLogger implements.
package logging2;

import okhttp3.logging.HttpLoggingInterceptor;

public final class LoggingInterceptor {
    private LoggingInterceptor() {}

    public interface Logger extends HttpLoggingInterceptor.Logger {
    }
}
