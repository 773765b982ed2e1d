// Adapter: androidx AccessibilityManagerCompat.TouchExplorationStateChangeListener under the name TouchExplorationListener wraps.
package app.ui.textinput;

import androidx.core.view.accessibility.AccessibilityManagerCompat;

public interface EndIconDelegate extends AccessibilityManagerCompat.TouchExplorationStateChangeListener {
}
