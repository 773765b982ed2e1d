// Adapter: a Koin module under an obfuscated name (a createdAtStart, b eager instances,
// a(key, factory, override) saves a mapping); it fills the Koin 2.2.3 Module in field module.
package vk;

import java.util.HashSet;

import org.koin.core.module.Module;

public final class a_2 {
    public final boolean a;
    public final HashSet<tk.d_2<?>> b = new HashSet<>();
    public final Module module;

    public a_2(boolean createdAtStart) {
        this.a = createdAtStart;
        this.module = new Module(createdAtStart, false);
    }

    public final void a(String mapping, tk.d_2<?> factory, boolean override) {
        module.getDefinitions().add(factory.a.real(a, override));
    }
}
