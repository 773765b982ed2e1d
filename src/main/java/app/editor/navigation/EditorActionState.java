/*
 * Defines the per-tool snapshots an editor state can carry: AdjustState wraps an adjustment menu
 * state, FilterState wraps a filter menu state, and CropState holds no fields. In AdjustState and
 * FilterState, equals defers to vi.j_2.a on the wrapped state and hashCode to that state's own
 * hashCode. These snapshots become the optional state part of EditorState, whose equals and
 * hashCode include them.
 */
package app.editor.navigation;

import ixvelio.app.remove.screen.photoeditor.adjustment.AdjustMenuView;
import ixvelio.app.remove.screen.photoeditor.filter.FilterMenuView;

public interface EditorActionState {

    final class AdjustState implements EditorActionState {
        /**
         * hashCode calls this field's hashCode with no null check, so a null here makes hashCode
         * throw NullPointerException; FilterState guards against null instead.
         */
        public final AdjustMenuView.AdjustmentState adjustState;

        public AdjustState(AdjustMenuView.AdjustmentState adjustmentState) {
            vi.j_2.f(adjustmentState, "state");
            this.adjustState = adjustmentState;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AdjustState)) {
                return false;
            }
            return vi.j_2.a(this.adjustState, ((AdjustState) obj).adjustState);
        }

        @Override
        public final int hashCode() {
            return this.adjustState.hashCode();
        }

        @Override
        public final String toString() {
            return "EditorAdjustState(state=" + this.adjustState + ")";
        }
    }

    /**
     * Has no fields, so hashCode is the constant 0 for every instance and toString always reports
     * crop and bundle as null.
     */
    final class CropState implements EditorActionState {

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CropState)) {
                return false;
            }
            ((CropState) obj).getClass();
            return vi.j_2.a(null, null) && vi.j_2.a(null, null);
        }

        @Override
        public final int hashCode() {
            return 0;
        }

        @Override
        public final String toString() {
            return "EditorCropState(crop=null, bundle=null)";
        }
    }

    final class FilterState implements EditorActionState {
        public final FilterMenuView.FilterState filterState;

        public FilterState(FilterMenuView.FilterState filterState) {
            this.filterState = filterState;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FilterState)) {
                return false;
            }
            return vi.j_2.a(this.filterState, ((FilterState) obj).filterState);
        }

        @Override
        public final int hashCode() {
            // A null filterState hashes to 0 rather than throwing, so a FilterState without menu
            // state can still be hashed, for example inside an EditorState.
            return this.filterState == null ? 0 : this.filterState.hashCode();
        }

        @Override
        public final String toString() {
            return "EditorFilterState(filterState=" + this.filterState + ")";
        }
    }

    /** The tool whose state an editor state holds. */
    enum Tool {
        FILTER,
        CROP,
        ADJUST
    }
}
