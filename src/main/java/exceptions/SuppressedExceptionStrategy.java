/*
 * Attaches one throwable to another as suppressed: it calls Throwable.addSuppressed directly when
 * the SDK level in AndroidVersion is 19 or higher or unknown, and otherwise falls back to the base
 * SuppressionStrategy. AndroidVersion reads that level once, in its static initializer.
 */
package exceptions;

import platform.SuppressionStrategy;
import kotlin.jvm.internal.Intrinsics;

public class SuppressedExceptionStrategy extends SuppressionStrategy {
    @Override
    public final void addSuppressed(Throwable cause, Throwable exception) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");
        Integer sdkInt = AndroidVersion.sdkInt;
        boolean supported = true;
        // A null sdkInt, such as off Android, counts as supported; 18 takes the superclass path
        // and 19 the direct call.
        if (sdkInt != null && sdkInt.intValue() < 19) {
            supported = false;
        }
        if (supported) {
            cause.addSuppressed(exception);
        } else {
            super.addSuppressed(cause, exception);
        }
    }

    // Android SDK level read by reflection; null when it is not available.
    public static final class AndroidVersion {
        public static final Integer sdkInt;

        static {
            Integer value;
            try {
                Object fieldValue = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                if (fieldValue instanceof Integer) {
                    value = (Integer) fieldValue;
                } else {
                    value = null;
                }
            } catch (Throwable error) {
                value = null;
            }
            // Values of zero or below are treated as unknown and stored as null.
            sdkInt = (value == null || value.intValue() <= 0) ? null : value;
        }
    }
}
