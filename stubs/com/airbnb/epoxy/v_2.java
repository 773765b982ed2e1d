// Adapter: an outlined StringBuilder step under an obfuscated name: append, append, toString.
package com.airbnb.epoxy;

public final class v_2 {
    private v_2() {
    }

    public static String a(StringBuilder builder, String value, char last) {
        return builder.append(value).append(last).toString();
    }
}
