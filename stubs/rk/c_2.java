// Adapter: Koin's definition Kind under an obfuscated name, handing on to Koin 2.2.3's Kind.
package rk;

import org.koin.core.definition.Kind;

public enum c_2 {
    Singleton(Kind.Single),
    Factory(Kind.Factory);

    public final Kind kind;

    c_2(Kind kind) {
        this.kind = kind;
    }
}
