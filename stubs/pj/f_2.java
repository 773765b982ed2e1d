// Adapter: OkHttp's RealInterceptorChain under an obfuscated name, over the chain OkHttp hands an interceptor: f is its
// request, a proceeds with another request.
package pj;

import java.io.IOException;

import okhttp3.Interceptor;

public final class f_2 implements kj.t_2.a_2 {
    public final Interceptor.Chain chain;
    public final kj.y_2 f;

    public f_2(Interceptor.Chain chain) {
        this.chain = chain;
        this.f = new kj.y_2(chain.request());
    }

    public kj.d0_2 a(kj.y_2 request) throws IOException {
        return new kj.d0_2(chain.proceed(request.toRequest()));
    }
}
