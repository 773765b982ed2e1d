// Adapter: OkHttp's Request (a final class) under an obfuscated name, by its parts: b the URL, c the method, d the
// headers, e_4 the body (null when none), f the tags by type; toRequest builds OkHttp's request from them.
package kj;

import java.util.Map;

import okhttp3.Request;

public final class y_2 {
    public final s_2 b;
    public final String c;
    public final r_2 d;
    public final c0_2 e_4;
    public final Map<Class<?>, Object> f;

    public y_2(s_2 url, String method, r_2 headers, c0_2 body, Map<Class<?>, Object> tags) {
        this.b = url;
        this.c = method;
        this.d = headers;
        this.e_4 = body;
        this.f = tags;
    }

    public y_2(Request request) {
        this(new s_2(request.url()), request.method(), new r_2(request.headers()),
                request.body() == null ? null : new c0_2(request.body()), request.getTags$okhttp());
    }

    @SuppressWarnings("unchecked")
    public Request toRequest() {
        Request.Builder builder = new Request.Builder().url(b.url).headers(d.headers)
                .method(c, e_4 == null ? null : e_4.body);
        for (Map.Entry<Class<?>, Object> tag : f.entrySet()) {
            builder.tag((Class<Object>) tag.getKey(), tag.getValue());
        }
        return builder.build();
    }
}
