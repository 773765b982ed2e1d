// Adapter: Koin's factory registration under an obfuscated name: saves the bean in the module.
package com.applovin.impl.adview;

public final class z {
    private z() {
    }

    public static void c(rk.a_2<?> bean, vk.a_2 module, String mapping, boolean override) {
        module.a(mapping, new tk.d_2<>(bean), override);
    }
}
