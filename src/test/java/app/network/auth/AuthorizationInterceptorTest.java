/*
 * Sends one request to the app's base endpoint through a client holding the
 * AuthorizationInterceptor from Koin and then a capturing interceptor that answers 200. The stored
 * token was issued 600,000 ms ago and expires 30,000 ms after the start. Afterwards the request
 * must carry Bearer plus the token now stored, and the stored expiry must lie more than 240,000 ms
 * past the start.
 */
package app.network.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AuthorizationInterceptorTest {

    /** Ten minutes into a session, the stored token is within a minute of expiry: the new one lasts from now. */
    @Test
    public void aTokenNearExpiryIsReplacedByOneThatLastsFromNow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long now = System.currentTimeMillis();
        SharedPreferences prefs = app.getSharedPreferences("snap_edit", Context.MODE_PRIVATE);
        // commit, unlike apply, returns only after writing, so these values are in place before
        // the request runs.
        prefs.edit().putLong("TOKEN_ISSUED_AT", now - 600_000L).putLong("ACCESS_TOKEN_EXPIRED_AT", now + 30_000L)
                .putString("ACCESS_TOKEN", "old").commit();
        AtomicReference<Request> sent = new AtomicReference<>();
        kj.w_2.a_2 builder = new kj.w_2.a_2();
        // The interceptor comes from the Koin graph, so the test runs whatever dependencies that
        // graph wires into it.
        builder.c.add(KoinJavaComponent.get(AuthorizationInterceptor.class));
        builder.c.add((okhttp3.Interceptor) chain -> {
            sent.set(chain.request());
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200)
                    .message("OK").body(ResponseBody.create("", null)).build();
        });
        String url = app.getString(ixvelio.app.remove.R.string.base_endpoint) + "api/v2/enhance";
        try (Response response = new kj.w_2(builder).newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(200, response.code());
        }

        String token = prefs.getString("ACCESS_TOKEN", "");
        // The token is read after the call, so the header must match whatever token the
        // interceptor left stored.
        assertEquals("Bearer " + token, sent.get().header("Authorization"));
        // The old expiry was now + 30,000 ms, so only a newly stored expiry can exceed now +
        // 240,000 ms.
        assertTrue(prefs.getLong("ACCESS_TOKEN_EXPIRED_AT", 0L) > now + 240_000L);
    }
}
