// Adapter: androidx ActivityResult under an obfuscated name (c result code, d data); b_2 makes it
// from the ActivityResult that the library hands in.
package androidx.activity.result;

import android.content.Intent;

public final class a_2 {
    public final int c;
    public final Intent d;

    public a_2(ActivityResult result) {
        this.c = result.getResultCode();
        this.d = result.getData();
    }
}
