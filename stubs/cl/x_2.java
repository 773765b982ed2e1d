// Adapter: Retrofit's Platform under an obfuscated name; a says Java 8 types (default methods) are
// there, as they are on the Android versions this app runs on.
package cl;

public final class x_2 {
    public static final x_2 c = new x_2(true);
    public final boolean a;

    private x_2(boolean hasJava8Types) {
        this.a = hasJava8Types;
    }
}
