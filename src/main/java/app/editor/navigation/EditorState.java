/*
 * Immutable record of one editor step: the tool in use, the image URI and an optional per-tool
 * snapshot, with equals, hashCode and toString built from all three fields.
 */
package app.editor.navigation;

import android.net.Uri;

import ixvelio.app.remove.screen.photoeditor.navigation.EditorTool;

public final class EditorState {
    public final EditorActionState state;
    public final EditorTool tool;
    public final Uri uri;

    public EditorState(EditorTool editorTool, Uri uri, EditorActionState editorActionState) {
        vi.j_2.f(uri, "uri");
        this.tool = editorTool;
        this.uri = uri;
        this.state = editorActionState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditorState)) {
            return false;
        }
        EditorState editorState = (EditorState) obj;
        return this.tool == editorState.tool && vi.j_2.a(this.uri, editorState.uri) && vi.j_2.a(this.state, editorState.state);
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (uri + tool*31)*31 + state; e.g. uri hash 5, tool hash 2 and a
        // null state give (5 + 62)*31 + 0 = 2077. tool and uri are dereferenced directly, so
        // either being null makes this throw.
        int hashCode = (this.uri.hashCode() + (this.tool.hashCode() * 31)) * 31;
        EditorActionState editorActionState = this.state;
        return hashCode + (editorActionState == null ? 0 : editorActionState.hashCode());
    }

    @Override
    public final String toString() {
        return "EditorState(tool=" + this.tool + ", uri=" + this.uri + ", state=" + this.state + ")";
    }
}
