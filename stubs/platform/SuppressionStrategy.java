// Adapter: Kotlin's PlatformImplementations (the base addSuppressed) under the name SuppressedExceptionStrategy extends.
package platform;

public class SuppressionStrategy extends kotlin.internal.PlatformImplementations {
}
