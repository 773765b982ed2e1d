// Adapter: the app's styleable arrays under an obfuscated name (g is ProgressView's).
package androidx.datastore.preferences.protobuf;

import ixvelio.app.remove.R;

public final class l1_2 {
    private l1_2() {
    }

    public static final int[] g = R.styleable.ProgressView;
}
