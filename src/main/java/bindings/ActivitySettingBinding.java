/*
 * Inflates activity_setting without a parent and wraps its root and the two toggle views in one
 * holder, so callers reach them without repeated lookups.
 */
package bindings;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ixvelio.app.remove.R;

/** Views of activity_setting that SettingActivity and its listeners use. */
public final class ActivitySettingBinding {
    public final LinearLayout root;
    public final LinearLayout layoutToggle;
    public final SwitchMaterial toggleSwitch;

    public ActivitySettingBinding(LinearLayout root, LinearLayout layoutToggle, SwitchMaterial toggleSwitch) {
        this.root = root;
        this.layoutToggle = layoutToggle;
        this.toggleSwitch = toggleSwitch;
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater) {
        // With no parent, the layout's root comes back unattached; the cast requires that root to
        // be a LinearLayout, or inflation fails with ClassCastException.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.activity_setting, null, false);
        return new ActivitySettingBinding(root, root.findViewById(R.id.layoutToggle), root.findViewById(R.id.toggleSwitch));
    }
}
