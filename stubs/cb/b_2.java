// Adapter: the Kotlin runtime's NoWhenBranchMatchedException under an obfuscated name.
package cb;

public final class b_2 extends kotlin.NoWhenBranchMatchedException {
}
