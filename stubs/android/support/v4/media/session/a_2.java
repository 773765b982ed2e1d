// Adapter: an outlined toString step under an obfuscated name: appends the last int field and the closing character.
package android.support.v4.media.session;

public final class a_2 {
    private a_2() {
    }

    public static String c(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }
}
