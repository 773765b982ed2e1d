// Adapter: Koin's SingleInstanceFactory under an obfuscated name; it carries the bean, and Koin
// 2.2.3 makes the instance factory from the bean's kind when the module loads.
package tk;

public final class d_2<T> {
    public final rk.a_2<T> a;

    public d_2(rk.a_2<T> bean) {
        this.a = bean;
    }
}
