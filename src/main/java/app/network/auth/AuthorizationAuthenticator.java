/*
 * Retries a challenged OkHttp request with a freshly issued token. authenticate wraps the failed
 * response in a TokenRefreshCoroutine, passes it to kotlinx.coroutines.h_2.h and casts that result
 * to the Request to retry. The coroutine resets the issue time and asks AuthTokenProvider for a
 * new token. It hands the token to il0.j, writes the expiry to the snap_edit preferences that
 * AuthorizationInterceptor reads, and copies the original request with a new Authorization header.
 * With no token the coroutine yields null; an Authenticator that returns null makes OkHttp stop
 * retrying.
 */
package app.network.auth;

import android.content.Context;
import com.google.android.gms.internal.ads.il0;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import ji.q_2;
import ji.u_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import coroutinesupport.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import model.AccessToken;

import okhttp3.Authenticator;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Route;

import util.ViewBindings;

public final class AuthorizationAuthenticator implements Authenticator {
    public final AuthTokenProvider tokenProvider;
    public AuthorizationAuthenticator(AuthTokenProvider tokenProvider) { this.tokenProvider = tokenProvider; }

    @Override
    public final Request authenticate(Route route, Response response) {

        // The coroutine is built with no continuation and carries only the response whose request
        // it rebuilds.
        TokenRefreshCoroutine runBlocking = new AuthorizationAuthenticator.TokenRefreshCoroutine(response, null);
        Intrinsics.checkNotNullParameter(response, "response");

        return (Request) kotlinx.coroutines.h_2.h(runBlocking);
    }

    // Issues a fresh token and rebuilds the failed request with the new Authorization header
    @DebugMetadata(c = "ixvelio.app.remove.network.AuthorizationAuthenticator$authenticate$1", f = "AuthorizationAuthenticator.kt", l = {}, m = "invokeSuspend")
    final class TokenRefreshCoroutine extends SuspendLambda implements Function2 {
        private final Response response;

        TokenRefreshCoroutine(Response response, Continuation<? super AuthorizationAuthenticator.TokenRefreshCoroutine> continuation) {
            super(2, (Continuation) continuation);
            this.response = response;
        }

        // Follows the Kotlin lambda protocol: it creates a fresh instance bound to the given
        // continuation, then runs that instance's body with Unit as the resumed value.
        @Override
        public final Object invoke(Object p1, Object p2) { return ((TokenRefreshCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE); }

        // The captured response is copied into the new instance, so every run rebuilds the same
        // failed request.
        @Override
        public final Continuation create(Object value, Continuation<?> completion) { return (Continuation<Unit>) (Continuation) new TokenRefreshCoroutine(response, (Continuation) completion); }

        @Override
        public final Object invokeSuspend(Object result) {
            ViewBindings.throwOnFailure(result);

            AuthorizationAuthenticator authenticator = AuthorizationAuthenticator.this;
            // Resetting the issue time first makes the new token's lifetime count from now rather
            // than from any earlier stored issue time.
            authenticator.tokenProvider.tokenStore.refreshIssuedAt();
            AccessToken accessToken = authenticator.tokenProvider.createToken();
            Request request = null;
            if (accessToken != null) {
                String value = accessToken.value;
                Intrinsics.checkNotNullParameter(value, "value");
                String key = "ACCESS_TOKEN";
                il0.j(il0.d(), key, value);
                // The expiry is stored in epoch milliseconds; AuthorizationInterceptor subtracts
                // the current time from it to decide whether to reuse the saved token.
                il0.d().getSharedPreferences("snap_edit", Context.MODE_PRIVATE).edit().putLong("ACCESS_TOKEN_EXPIRED_AT", accessToken.expiresAt).apply();
                Request originalRequest = response.request();

                originalRequest.getClass();
                LinkedHashMap tags = new LinkedHashMap();

                String argHeader = originalRequest.method();
                RequestBody argBody = originalRequest.body();
                Map map = originalRequest.getTags$okhttp();
                Map delegate = map.isEmpty() ? new LinkedHashMap() : u_2.u(map);

                Headers.Builder headerBuilder = originalRequest.headers().newBuilder();
                // Removing before adding leaves exactly one Authorization header, so the token the
                // server rejected is not sent again.
                headerBuilder.removeAll("Authorization");
                String arg = "Bearer ".concat(value);
                Intrinsics.checkNotNullParameter(arg, "value");
                headerBuilder.add("Authorization", arg);

                HttpUrl commonUrl = originalRequest.url();
                if (commonUrl == null) {
                    throw new IllegalStateException("url == null".toString());
                }
                Headers headers = headerBuilder.build();
                byte[] bArr = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;

                Map dup = delegate;
                // An empty tag map becomes q_2.c, and any other map becomes an unmodifiable copy,
                // so later edits to delegate cannot reach the rebuilt request.
                if(dup.isEmpty()) dup = q_2.c;
                else {
                    dup = Collections.unmodifiableMap(new LinkedHashMap(delegate));
                    Intrinsics.checkNotNullExpressionValue(dup, "Collections.unmodifiableMap(LinkedHashMap(this))");
                }
                // URL, method, body and tags come from the failed request; only the headers
                // differ.
                request = new Request(commonUrl, argHeader, headers, argBody, dup);

                return request;
            }
            return null;
        }
    }
}
