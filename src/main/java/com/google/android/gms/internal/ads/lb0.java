package com.google.android.gms.internal.ads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import io.reactivex.exceptions.Exceptions;

/** Hand-ons: the feedback mail and RxJava's fatal-error check. */
public final class lb0 {
    private lb0() {}

    /** Opens a mail to write feedback, with this subject. */
    public static void k(Context context, String subject) {
        Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_SUBJECT, subject)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(mail);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    /** Rethrows a throwable that must not be swallowed (VirtualMachineError, ThreadDeath, LinkageError). */
    public static void l(Throwable throwable) {
        Exceptions.throwIfFatal(throwable);
    }
}
