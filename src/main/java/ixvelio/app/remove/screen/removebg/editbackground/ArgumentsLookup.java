/*
 * Supplies the fragment's argument Bundle on demand. It throws an IllegalStateException that names
 * the fragment when no arguments were set, so callers never receive a null bundle.
 */
package ixvelio.app.remove.screen.removebg.editbackground;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgumentsLookup extends Lambda<Bundle> implements Function0<Bundle> {
    public final Fragment this$0;

    public ArgumentsLookup(Fragment fragment) {
        super(0);
        this.this$0 = fragment;
    }

    @Override
    public final Bundle invoke() {
        Fragment fragment = this.this$0;
        Bundle bundle = fragment.getArguments();
        if (bundle == null) {
            throw new IllegalStateException(androidx.fragment.app.n.a("Fragment ", fragment, " has null arguments"));
        }
        return bundle;
    }
}
