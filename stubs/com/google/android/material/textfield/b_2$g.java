// Stand-in under an obfuscated name: material's dropdown end icon's touch exploration listener (this$0 its end icon); the
// work is TouchExplorationListener's, which wraps it.
package com.google.android.material.textfield;

import app.ui.endicon.EndIconController;
import app.ui.textinput.EndIconDelegate;
import app.ui.textinput.TouchExplorationListener;

public class b_2$g implements EndIconDelegate {
    public final EndIconController this$0;

    public b_2$g(EndIconController endIcon) {
        this.this$0 = endIcon;
    }

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        new TouchExplorationListener(this).onTouchExplorationStateChanged(enabled);
    }
}
