/*
 * Reacts to accessibility touch-exploration changes by switching whether a text field's end icon
 * is important for accessibility. It does so only when the field has no key listener. Equality and
 * hashing follow the wrapped delegate, so two listeners around the same delegate count as one in
 * hash-based collections and equals checks.
 */
package app.ui.textinput;

import android.text.method.KeyListener;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import app.ui.endicon.EndIconController;
import viewsupport.ViewAnimation;
import viewsupport.ViewSupport;

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textfield.b_2$g;

import java.util.WeakHashMap;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final EndIconDelegate delegate;

    public TouchExplorationListener(EndIconDelegate endIconDelegate) {
        this.delegate = endIconDelegate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TouchExplorationListener)) {
            return false;
        }
        return this.delegate.equals(((TouchExplorationListener) obj).delegate);
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override // android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean z) {
        EndIconDelegate endIconDelegate = this.delegate;
        // The delegate must be a b_2$g; any other EndIconDelegate throws ClassCastException here.
        b_2$g callback = (b_2$g) endIconDelegate;
        EndIconController controller = callback.this$0;
        TextInputLayout textInputLayout = controller.textInputLayout;
        if (textInputLayout != null) {
            // The edit text is cast to AutoCompleteTextView, so a layout holding any other kind of
            // EditText throws ClassCastException.
            TextView editText = (AutoCompleteTextView) textInputLayout.getEditText();
            if (editText != null) {
                KeyListener keyListener = editText.getKeyListener();
                // Only a field without a key listener, which cannot take typed input, is changed;
                // a typeable field keeps its current setting.
                if (keyListener == null) {
                    // 2 and 1 are View.IMPORTANT_FOR_ACCESSIBILITY_NO and
                    // IMPORTANT_FOR_ACCESSIBILITY_YES. So turning exploration on hides the icon
                    // from accessibility services, and turning it off exposes it again.
                    int i = z ? 2 : 1;
                    WeakHashMap<View, ViewAnimation> weakHashMap = ViewSupport.animators;
                    ViewSupport.Accessibility.setImportantForAccessibility(controller.endIconView, i);
                }
            }
        }
    }
}
