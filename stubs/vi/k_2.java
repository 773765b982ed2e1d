// Adapter: the Kotlin runtime's Lambda base class under an obfuscated name.
package vi;

public abstract class k_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public k_2(int arity) {
        super(arity);
    }
}
