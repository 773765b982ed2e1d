/*
 * The five editor tools in bottom-bar order, each with an icon drawable, a title string and a
 * route string.
 */
package ixvelio.app.remove.screen.photoeditor.navigation;

import ixvelio.app.remove.R;

public enum EditorTool {
    FILTER(R.drawable.ic_filter_16, R.string.editor_tool_filter, "filter"),
    CROP(R.drawable.ic_crop_16, R.string.editor_tool_crop, "crop"),
    ADJUST(R.drawable.ic_adjust_16, R.string.editor_tool_adjust, "adjust"),
    STICKERS(R.drawable.ic_sticker_16, R.string.editor_tool_stickers, "stickers"),
    TEXT(R.drawable.ic_text_16, R.string.editor_tool_text, "text");

    public final String route;
    public final int iconRes;
    public final int titleRes;

    /**
     * The arguments come in the order icon, title, route, while the fields are assigned in a
     * different order, so a new constant must follow the argument order.
     */
    EditorTool(int i, int i2, String str) {
        this.route = str;
        this.iconRes = i;
        this.titleRes = i2;
    }
}
