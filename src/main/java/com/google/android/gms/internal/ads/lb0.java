package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import io.reactivex.exceptions.Exceptions;

/** The feedback mail, and RxJava's check that rethrows fatal errors. */
public final class lb0 {
    private lb0() {
    }

    /** Opens a mail app on a new mail with the subject; the user picks the address. */
    public static void k(Context context, String subject) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        context.startActivity(intent);
    }

    /** {@code Exceptions.throwIfFatal}. */
    public static void l(Throwable throwable) {
        Exceptions.throwIfFatal(throwable);
    }
}
