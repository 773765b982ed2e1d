// Helper: the compiled data classes' toString tail under the name the sources use: the last field and the closing character.
package strings;

public final class ToStringHelper {
    private ToStringHelper() {
    }

    public static String finish(StringBuilder builder, boolean last, char close) {
        return builder.append(last).append(close).toString();
    }
}
