// Adapter: the launcher Fragment.registerForActivityResult returns, under an obfuscated name.
package androidx.fragment.app;

import androidx.activity.result.ActivityResultLauncher;

public final class r_2<I> extends androidx.activity.result.d_2<I> {
    public r_2(ActivityResultLauncher<I> launcher) {
        super(launcher);
    }
}
