package ixvelio.app.remove.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.material.tabs.TabLayout;

import ixvelio.app.remove.R;

/**
 * The editor's tool tabs. The tab order is the ToolMode order (AUTO, MANUAL, ONE_TOUCH); selecting
 * a tab stores the tool and tells the listener.
 */
public final class BottomToolsView extends FrameLayout {

    public enum ToolMode { AUTO, MANUAL, ONE_TOUCH }

    /** Told the tool whenever a tab is selected. */
    public interface ToolSelectListener {
        void onToolSelected(ToolMode tool);
    }

    /** A tool listener that ignores the selection unless it overrides it. */
    public interface Listener extends ToolSelectListener {
        @Override
        default void onToolSelected(ToolMode tool) {
        }
    }

    public final TabLayout tabLayout;

    public ToolMode selectedTool = ToolMode.AUTO;

    public ToolSelectListener toolSelectListener;

    public BottomToolsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.bottom_tools_view, this);
        tabLayout = findViewById(R.id.tab_layout);
        // No tool until the screen chooses one, so its first choice (AI or one touch) is a selection.
        tabLayout.selectTab(null);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectedTool = ToolMode.values()[tab.getPosition()];
                if (toolSelectListener != null) {
                    toolSelectListener.onToolSelected(selectedTool);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        tabLayout.addOnTabSelectedListener(new app.remove.listeners.BottomToolsTabListener(this));
    }

    public void setOnToolSelectedListener(ToolSelectListener listener) {
        toolSelectListener = listener;
    }

    public ToolMode getCurrentMode() {
        return selectedTool;
    }

    /** Selects the tool's tab, which stores the tool and tells the listener. */
    public void selectTool(ToolMode tool) {
        TabLayout.Tab tab = tabLayout.getTabAt(tool.ordinal());
        if (tab != null) {
            tab.select();
        }
    }

    public void setMode(ToolMode tool) {
        selectTool(tool);
    }
}
