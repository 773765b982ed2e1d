// Adapter: OkHttp's Interceptor under an obfuscated name: an interceptor written against the obfuscated chain (a_2)
// runs as OkHttp's, its chain handed in as pj.f_2.
package kj;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public interface t_2 extends Interceptor {
    d0_2 intercept(a_2 chain) throws IOException;

    @Override
    default Response intercept(Interceptor.Chain chain) throws IOException {
        return intercept(new pj.f_2(chain)).response;
    }

    /** The chain an interceptor proceeds with. */
    interface a_2 {
    }
}
