// Adapter: Retrofit under an obfuscated name (g validateEagerly, b loads a service method); it
// hands on to the Retrofit it wraps.
package cl;

import java.lang.reflect.Method;

import retrofit2.Retrofit;

public final class c0_2 {
    public final Retrofit retrofit;
    public final boolean g;

    public c0_2(Retrofit retrofit, boolean validateEagerly) {
        this.retrofit = retrofit;
        this.g = validateEagerly;
    }

    /** Retrofit checks a service's methods when it creates the service. */
    public final void b(Method method) {
        retrofit.create(method.getDeclaringClass());
    }
}
