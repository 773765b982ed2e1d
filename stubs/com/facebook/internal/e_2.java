// Stand-in: the Facebook SDK's feature-check callback under an obfuscated name (e: whether the feature is enabled).
package com.facebook.internal;

public final class e_2 {
    private e_2() {
    }

    public interface a_2 {
        void e(boolean enabled);
    }
}
