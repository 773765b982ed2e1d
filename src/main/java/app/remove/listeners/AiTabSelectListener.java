/*
 * Tab listener that switches AiDetectedObjectsView between people and other objects, and only b
 * does anything. A null tab, null position or negative position is ignored. Position 0 calls the
 * optional onPeopleSelect handler and shows person objects; every other position calls
 * onOtherSelect and shows other objects.
 */
package app.remove.listeners;

import tabs.TabLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ixvelio.app.remove.customview.AiDetectedObjectsView;
import ixvelio.app.remove.network.model.ObjectType;

public final class AiTabSelectListener implements TabLayout.d_2 {
    public final AiDetectedObjectsView aiObjectsView;

    public AiTabSelectListener(AiDetectedObjectsView aiObjectsView) {
        this.aiObjectsView = aiObjectsView;
    }

    @Override
    public void a() {
    }

    @Override
    public void b(TabLayout.f_2 tab) {
        Integer pos = tab != null ? tab.d : null;
        Integer validPos = pos != null && pos >= 0 ? pos : null;
        if (validPos != null) {
            int p = ((Number) validPos).intValue();
            // Any index other than 0 counts as other, so a tab at position 2 behaves like position
            // 1.
            if (p == 0) {
                Function0<Unit> a = aiObjectsView.getOnPeopleSelect();
                if (a != null) {
                    a.invoke();
                }
                aiObjectsView.showObjectsOfType(ObjectType.person);
            } else {
                Function0<Unit> a2 = aiObjectsView.getOnOtherSelect();
                if (a2 != null) {
                    a2.invoke();
                }
                aiObjectsView.showObjectsOfType(ObjectType.other);
            }
        }
    }

    @Override
    public void c(TabLayout.f_2 tab) {
    }
}
