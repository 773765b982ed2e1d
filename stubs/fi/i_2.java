// Adapter: GPUImage's renderer under an obfuscated name; c runs a change (f_2, g_2, h_2) on the engine it draws for.
package fi;

public class i_2 {
    public final c_2 engine;

    public i_2(c_2 engine) {
        this.engine = engine;
    }

    public void c(Runnable change) {
        change.run();
    }
}
