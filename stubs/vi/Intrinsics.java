// Adapter: the Kotlin runtime's Intrinsics, under real and obfuscated member names
// (a areEqual, c checkNotNull, e checkNotNullExpressionValue, f checkNotNullParameter,
// l throwUninitializedPropertyAccessException).
package vi;

public class Intrinsics {
    /**
     * Unlike the Kotlin runtime's Intrinsics, whose constructor is private, this one is protected,
     * so vi.j_2 can extend the class and carry the same static members.
     */
    protected Intrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean a(Object first, Object second) {
        return areEqual(first, second);
    }

    public static void checkNotNull(Object object) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(object);
    }

    public static void checkNotNull(Object object, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(object, message);
    }

    public static void c(Object object) {
        checkNotNull(object);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void f(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void l(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }
}
