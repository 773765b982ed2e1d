// Adapter: the Kotlin runtime's Intrinsics under an obfuscated name (members as in vi.Intrinsics).
package vi;

public final class j_2 extends Intrinsics {
    private j_2() {
    }
}
