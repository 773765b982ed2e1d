package vm

import app.editor.navigation.EditorState
import java.util.Stack

/** The photo editor's history: the states applied (undo stack, top = current) and the states undone. */
class EditorHistory {
    @JvmField
    val undoStack = Stack<EditorState>()

    @JvmField
    val redoStack = Stack<EditorState>()

    /** The current state, or null before the first one. */
    fun peek(): EditorState? = undoStack.lastOrNull()

    fun current(): EditorState? = peek()
}
