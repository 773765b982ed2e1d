/*
 * Immutable record of one brush stroke group: an erase or restore mode, the shapes it covered and
 * the brush size, with value equality so two actions holding equal fields compare and hash alike.
 */
package app.editor.model;

import java.util.ArrayList;
import java.util.List;

import vi.Intrinsics;

public final class BrushAction {
    public final BrushMode brushMode;
    public final List<Shape> paths;
    public final float brushSize;

    /**
     * The paths list is stored as the same reference that was passed in, not copied, so later
     * changes to that ArrayList show through this action.
     */
    public BrushAction(BrushMode brushMode, ArrayList paths, float f) {
        Intrinsics.checkNotNullParameter(brushMode, "brushMode");
        this.brushMode = brushMode;
        this.paths = paths;
        this.brushSize = f;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrushAction)) {
            return false;
        }
        BrushAction brushAction = (BrushAction) obj;
        if (this.brushMode != brushAction.brushMode) {
            return false;
        }
        // Float.compare counts NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals in step with Float.hashCode.
        return Intrinsics.areEqual(this.paths, brushAction.paths) && Float.compare(this.brushSize, brushAction.brushSize) == 0;
    }

    public final int hashCode() {
        // Folds the fields with multiplier 31, as ((mode * 31 + paths) * 31) + size, over the same
        // three fields equals compares.
        return Float.hashCode(this.brushSize) + ((this.paths.hashCode() + (this.brushMode.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "BrushAction(brushMode=" + this.brushMode + ", paths=" + this.paths + ", brushSize=" + this.brushSize + ")";
    }
}
