/*
 * Provides a single COMPLETE marker and an ErrorNotification wrapper around a throwable, each with
 * a fixed text form. Two ErrorNotification objects are equal when their throwables are the same
 * object or equal, including when both are null.
 */
package reactive.internal;

import java.io.Serializable;

public enum NotificationLite {
    COMPLETE;

    private NotificationLite() {
    }

    @Override
    public final String toString() {
        return "NotificationLite.Complete";
    }

    public static final class ErrorNotification implements Serializable {
        public final Throwable e;

        public ErrorNotification(Throwable error) {
            this.e = error;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj instanceof ErrorNotification) {
                Throwable own = this.e;
                Throwable other = ((ErrorNotification) obj).e;
                if (own == other || (own != null && own.equals(other))) {
                    return true;
                }
                return false;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Hashes through e, so e must be non-null when this is called.
            return this.e.hashCode();
        }

        @Override
        public final String toString() {
            return "NotificationLite.Error[" + this.e + "]";
        }
    }
}
