// Firebase stand-in: data transport's payload encoding (not served): a named encoding.
package transport;

public final class Encoding {
    public final String name;

    private Encoding(String name) {
        this.name = name;
    }

    public static Encoding of(String name) {
        return new Encoding(name);
    }
}
