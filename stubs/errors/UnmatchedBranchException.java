// Adapter: Kotlin's NoWhenBranchMatchedException under the name the sources use.
package errors;

public final class UnmatchedBranchException extends kotlin.NoWhenBranchMatchedException {
}
