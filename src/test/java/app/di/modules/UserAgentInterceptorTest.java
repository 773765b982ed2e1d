/*
 * Sends one GET through a kj.w_2 client that has UserAgentInterceptor followed by a capturing
 * interceptor. The capturing interceptor records the request it receives and answers 200 without
 * calling proceed, so no network is used. The test then checks that the User-Agent is built from
 * the app name, package and Android release, and that the other headers, the String tag and the
 * method come through.
 */
package app.di.modules;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Build;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserAgentInterceptorTest {

    @Test
    public void everyRequestGoesOnWithTheAppsUserAgentAndKeepsItsTags() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AtomicReference<Request> sent = new AtomicReference<>();
        kj.w_2.a_2 builder = new kj.w_2.a_2();
        builder.c.add(new UserAgentInterceptor(app));
        // Added after UserAgentInterceptor, this lambda sees the request as that interceptor
        // forwarded it and ends the chain with its own response.
        builder.c.add((okhttp3.Interceptor) chain -> {
            sent.set(chain.request());
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200)
                    .message("OK").body(ResponseBody.create("", null)).build();
        });
        kj.w_2 client = new kj.w_2(builder);

        Request request = new Request.Builder().url("http://localhost/token").tag(String.class, "register")
                .header("Accept", "application/json").build();
        try (Response response = client.newCall(request).execute()) {
            assertEquals(200, response.code());
        }

        // Format: app name/4.0.3 (package;build:173;Android release) okhttp/4.9.3, with the name
        // read from the app's string resources.
        String expected = String.format("%s/4.0.3 (%s;build:173;Android %s) okhttp/4.9.3",
                app.getString(ixvelio.app.remove.R.string.app_name), app.getPackageName(), Build.VERSION.RELEASE);
        assertEquals(expected, sent.get().header("User-Agent"));
        assertEquals("application/json", sent.get().header("Accept"));
        // The tag set on the original request must still be readable, so the forwarded request has
        // to carry the original tags.
        assertEquals("register", sent.get().tag(String.class));
        assertEquals("GET", sent.get().method());
    }
}
