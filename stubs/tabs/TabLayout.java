// Adapter: material TabLayout's nested types under their obfuscated names: d_2 is
// OnTabSelectedListener (b selected, c unselected, a reselected), f_2 a Tab (d position, b text,
// h view, a() select).
package tabs;

import android.view.View;

import com.google.android.material.tabs.TabLayout.OnTabSelectedListener;
import com.google.android.material.tabs.TabLayout.Tab;

public final class TabLayout {
    private TabLayout() {
    }

    public interface d_2 extends OnTabSelectedListener {
        void a();

        void b(f_2 tab);

        void c(f_2 tab);

        @Override
        default void onTabSelected(Tab tab) {
            b(tab == null ? null : new f_2(tab));
        }

        @Override
        default void onTabUnselected(Tab tab) {
            c(tab == null ? null : new f_2(tab));
        }

        @Override
        default void onTabReselected(Tab tab) {
            a();
        }
    }

    public static final class f_2 {
        public final Tab tab;
        public final int d;
        public final CharSequence b;
        public final View h;

        public f_2(Tab tab) {
            this.tab = tab;
            this.d = tab.getPosition();
            this.b = tab.getText();
            this.h = tab.view;
        }

        public final void a() {
            tab.select();
        }
    }
}
