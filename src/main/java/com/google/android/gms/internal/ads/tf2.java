package com.google.android.gms.internal.ads;

/** Hash-code steps shared by the models' hashCode methods. */
public final class tf2 {
    private tf2() {
    }

    /** {@code ((((hash * m1 + a1) * m2 + a2) * m3 + a3) * m4 + a4) * m5}. */
    public static int a(int hash, int m1, int a1, int m2, int a2, int m3, int a3, int m4, int a4, int m5) {
        return ((((hash * m1 + a1) * m2 + a2) * m3 + a3) * m4 + a4) * m5;
    }

    /** {@code (hash + value.hashCode()) * multiplier}. */
    public static int b(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
