/*
 * Adds a bearer token to outgoing requests that have no Authorization header and whose URL passes
 * m_2.m0 against the base_endpoint string. When a fresh token is needed it comes from
 * AuthTokenProvider: the token goes to il0.j and its expiry to the snap_edit preferences.
 * Otherwise the header uses the value il0.h returns for ACCESS_TOKEN. Requests that already carry
 * a header, such as those rebuilt by AuthorizationAuthenticator, pass through unchanged.
 */
package app.network.auth;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.internal.ads.il0;

import dj.m_2;

import java.io.IOException;
import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

import model.AccessToken;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

import ixvelio.app.remove.R;

public final class AuthorizationInterceptor implements Interceptor {

    public final Context context;
    public final AuthTokenProvider tokenProvider;
    public AuthorizationInterceptor(AuthTokenProvider tokenProvider, Application app) {
        this.tokenProvider = tokenProvider;
        this.context = app;
    }

    @Override
    public final Response intercept(Interceptor.Chain interceptorChain) throws IOException {
        RealInterceptorChain realInterceptorChain = (RealInterceptorChain) interceptorChain;

        Request request = realInterceptorChain.request();
        // Headers are added to a builder copy, and that copy is what proceeds at the end, even
        // when nothing was added.
        Request.Builder it = new Request.Builder(request);
        String str = request.header("Authorization");
        // A blank header counts as absent, so an empty Authorization value still gets a token.
        boolean z = (str == null || str.length() == 0);
        if (z) {
            String url = request.url().url().toString();
            Intrinsics.checkNotNullExpressionValue(url, "request.url.toUrl().toString()");
            String string = context.getString(R.string.base_endpoint);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.base_endpoint)");
            if (m_2.m0(url, string)) {
                String str2 = "";
                // Issue a new token when the stored one expires within a minute
                if ( (il0.d().getSharedPreferences("snap_edit", Context.MODE_PRIVATE).getLong("ACCESS_TOKEN_EXPIRED_AT", 0) - Calendar.getInstance().getTimeInMillis()) < 60000 ) {

                    // With nothing stored, the expiry reads 0, so the first call always issues a
                    // token. Example: an expiry of now+30000 ms gives 30000 < 60000, so a new
                    // token is issued; now+90000 reuses the stored one. As in
                    // AuthorizationAuthenticator, the new token's lifetime counts from now.
                    tokenProvider.tokenStore.refreshIssuedAt();
                    AccessToken accessToken = tokenProvider.createToken();
                    // If token creation fails, the original request is sent without a token
                    // instead of failing the call.
                    if (accessToken == null) return realInterceptorChain.proceed(request);
                    String value = accessToken.value;
                    it.addHeader("Authorization", "Bearer " + value);
                    Intrinsics.checkNotNullParameter(value, "value");
                    String key = "ACCESS_TOKEN";
                    il0.j(il0.d(), key, value);
                    il0.d().getSharedPreferences("snap_edit", Context.MODE_PRIVATE).edit().putLong("ACCESS_TOKEN_EXPIRED_AT", accessToken.expiresAt).apply();
                } else {
                    // If il0.h returns null, str2 stays empty and the header holds only the Bearer
                    // prefix.
                    String str3 = il0.h(il0.d(), "ACCESS_TOKEN");
                    if (str3 != null) str2 = str3;
                    it.addHeader("Authorization", "Bearer ".concat(str2));
                }
            }
        }

        return realInterceptorChain.proceed(it.build());
    }
}
