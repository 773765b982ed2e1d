/*
 * Rebuilds every outgoing request with a User-Agent header made from the app name, the package
 * name, the Android release and fixed literals, then passes it on through the chain. The URL,
 * method and body are kept, and the tags are copied into an unmodifiable map.
 */
package app.di.modules;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.karumi.dexter.R;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UserAgentInterceptor implements kj.t_2 {
    public final Context context;

    public UserAgentInterceptor(Application application) {
        this.context = application;
    }

    @Override
    public final kj.d0_2 intercept(kj.t_2.a_2 chain) throws IOException {
        Context context = this.context;
        vi.j_2.f(context, "$context");
        pj.f_2 realChain = (pj.f_2) chain;
        // The chain is cast to pj.f_2 so that its current request, field f, can be read; a chain
        // of another type fails this cast.
        kj.y_2 request = realChain.f;
        request.getClass();
        new LinkedHashMap();
        String method = request.c;
        kj.c0_2 body = request.e_4;
        // The format has six placeholders. Only the app name, the package name and
        // Build.VERSION.RELEASE vary; for release 14 the tail reads ";Android 14) okhttp/4.9.3".
        String format = String.format("%s/%s (%s;build:%s;Android %s) okhttp/%s", Arrays.copyOf(new Object[]{context.getString(R.string.app_name), "4.0.3", context.getPackageName(), "173", Build.VERSION.RELEASE, "4.9.3"}, 6));
        vi.j_2.e(format, "format(format, *args)");
        kj.r_2.a_2 headersBuilder = request.d.f();
        headersBuilder.a("User-Agent", format);
        kj.s_2 url = request.b;
        if (url != null) {
            kj.r_2 headers = headersBuilder.d();
            byte[] emptyBytes = lj.c_2.a;
            // Tags are copied: an empty source gives a new empty map, and otherwise ji.u_2.u makes
            // the copy.
            Map tags = request.f.isEmpty() ? new LinkedHashMap() : ji.u_2.u(request.f);
            Map immutableTags;
            // An empty tag map becomes the shared ji.q_2.c, while a non-empty one is wrapped as an
            // unmodifiable LinkedHashMap that keeps insertion order.
            if (tags.isEmpty()) {
                immutableTags = ji.q_2.c;
            } else {
                immutableTags = Collections.unmodifiableMap(new LinkedHashMap(tags));
                vi.j_2.e(immutableTags, "Collections.unmodifiableMap(LinkedHashMap(this))");
            }
            // The rebuilt request keeps the original URL, method and body. The response from
            // realChain.a is returned unchanged.
            return realChain.a(new kj.y_2(url, method, headers, body, immutableTags));
        }
        // A request with a null URL throws here, before the chain proceeds.
        throw new IllegalStateException("url == null".toString());
    }
}
