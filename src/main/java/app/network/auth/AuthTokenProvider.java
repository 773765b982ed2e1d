/*
 * Builds signed JWT access tokens for the API. createToken takes the issue time from the
 * TokenStore and adds a lifetime from remote config. It signs the claims with HS256, using the
 * api_key string resource as the key, and pairs the token with its expiry in epoch milliseconds.
 * Any exception is passed to CrashReporter.INSTANCE.e and the method returns null, so callers must
 * handle a missing token.
 */
package app.network.auth;

import android.app.Application;
import android.content.Context;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.util.Date;

import actions.RemoteConfigRepository;

import kotlin.jvm.internal.Intrinsics;

import logging.CrashReporter;

import model.AccessToken;

import storage.TokenStore;

import ixvelio.app.remove.R;

public final class AuthTokenProvider {
    public final Context context;
    public final TokenStore tokenStore;

    public AuthTokenProvider(TokenStore tokenStore, Application app) {
        this.tokenStore = tokenStore;
        this.context = app;
    }

    public final AccessToken createToken() {
        TokenStore store = this.tokenStore;
        AccessToken accessToken = null;
        try {
            Long l;
            long currentTimeMillis;
            // A missing issue time is filled before it is read; if it is still null afterwards,
            // the current clock is used instead.
            if (store.getIssuedAt() == null) {
                store.refreshIssuedAt();
            }
            if ((l = store.getIssuedAt()) != null) { currentTimeMillis = l.longValue(); }
            else { currentTimeMillis = System.currentTimeMillis(); }

            RemoteConfigRepository.INSTANCE.getClass();

            Integer jwtd = RemoteConfigRepository.getFetchConfig().getJwtDurationInMinutes();
            if (jwtd == null) jwtd = 5;
            int jwtDurationInMinutes = jwtd;

            // The long literal makes the product long, so a large minute count cannot overflow
            // int. Example: the 5-minute default gives 300000 ms, so an issue time of 1000000
            // yields an expiry of 1300000.
            long durationMs = (jwtDurationInMinutes * 60000L /* 1m */);
            long expiresAtMs = currentTimeMillis + durationMs;

            String jwtToken = Jwts.builder()
                .setSubject("ignore")
                .claim("platform", "android")
                .claim("version", "4.0.3")
                .setExpiration(new Date(expiresAtMs))
                .signWith(SignatureAlgorithm.HS256, context.getString(R.string.api_key))
                .compact();
            
            Intrinsics.checkNotNullExpressionValue(jwtToken, "token");
            accessToken = new AccessToken(jwtToken, expiresAtMs);
        } catch (Exception e) {
            CrashReporter.INSTANCE.e(e);
        }
        return accessToken;
    }
}
