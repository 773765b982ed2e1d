/*
 * Pairs an EditorState with a flag saying whether the UI should be refreshed for it, giving
 * equality and hashing over both fields.
 */
package app.editor.navigation;

import strings.ToStringHelper;

public final class EditorUiModel {
    public final EditorState editorState;
    public final boolean needUpdateUI;

    public EditorUiModel(EditorState editorState, boolean z) {
        this.editorState = editorState;
        this.needUpdateUI = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditorUiModel)) {
            return false;
        }
        EditorUiModel editorUiModel = (EditorUiModel) obj;
        return vi.j_2.a(this.editorState, editorUiModel.editorState) && this.needUpdateUI == editorUiModel.needUpdateUI;
    }

    @Override
    public final int hashCode() {
        // Hash is editorState's hash times 31, plus 1 when needUpdateUI is true; e.g. a state hash
        // of 10 with the flag set gives 311. A null editorState makes this throw.
        return (this.editorState.hashCode() * 31) + (this.needUpdateUI ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EditorUiModel(editorState=");
        sb.append(this.editorState);
        sb.append(", needUpdateUI=");
        return ToStringHelper.finish(sb, this.needUpdateUI, ')');
    }
}
