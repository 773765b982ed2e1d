// Adapter: the Kotlin runtime's MutablePropertyReference1Impl under an obfuscated name.
package vi;

public final class m_2 extends kotlin.jvm.internal.MutablePropertyReference1Impl {
    public m_2(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
