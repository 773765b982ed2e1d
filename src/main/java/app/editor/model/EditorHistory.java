/*
 * Holds two stacks of SavedState snapshots for editor history. Each snapshot bundles its own undo
 * and redo stacks of BrushAction, the paths of the editing and mask bitmaps, and an optional crop
 * rectangle, and snapshots compare by value over all five fields.
 */
package app.editor.model;

import android.graphics.Rect;

import com.google.android.gms.internal.ads.tf2;

import java.util.Stack;

import vi.Intrinsics;

/**
 * Undo and redo stacks of saved editor states (each with its brush actions).
 */
public final class EditorHistory {
    /**
     * Both stacks are final and start empty; callers push and pop on them directly, since the
     * class has no methods of its own.
     */
    public final Stack<SavedState> undoStack = new Stack<>();
    public final Stack<SavedState> redoStack = new Stack<>();

    public static final class SavedState {
        public final Rect cropRect;
        public final Stack<BrushAction> redoStack;
        public final String editingBitmapPath;
        public final String maskBitmapPath;
        public final Stack<BrushAction> undoStack;

        /**
         * The stacks are kept as the references passed in, so later pushes or pops on them by a
         * caller change this snapshot's contents, equals and hashCode.
         */
        public SavedState(Stack<BrushAction> stack, Stack<BrushAction> stack2, String str, String str2, Rect rect) {
            this.undoStack = stack;
            this.redoStack = stack2;
            this.editingBitmapPath = str;
            this.maskBitmapPath = str2;
            this.cropRect = rect;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SavedState)) {
                return false;
            }
            SavedState savedState = (SavedState) obj;
            if (!Intrinsics.areEqual(this.undoStack, savedState.undoStack) || !Intrinsics.areEqual(this.redoStack, savedState.redoStack) || !Intrinsics.areEqual(this.editingBitmapPath, savedState.editingBitmapPath) || !Intrinsics.areEqual(this.maskBitmapPath, savedState.maskBitmapPath) || !Intrinsics.areEqual(this.cropRect, savedState.cropRect)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // The two stacks' hashes seed the fold, and the two path strings are folded in through
            // tf2.b together with 31; cropRect may be null and then adds 0.
            int b = tf2.b(this.maskBitmapPath, tf2.b(this.editingBitmapPath, (this.redoStack.hashCode() + (this.undoStack.hashCode() * 31)) * 31, 31), 31);
            Rect rect = this.cropRect;
            return b + (rect == null ? 0 : rect.hashCode());
        }

        public final String toString() {
            return "Params(undoBrushActionStack=" + this.undoStack + ", redoBrushActionStack=" + this.redoStack + ", editingBitmapPath=" + this.editingBitmapPath + ", maskBitmapPath=" + this.maskBitmapPath + ", cropRect=" + this.cropRect + ")";
        }
    }
}
