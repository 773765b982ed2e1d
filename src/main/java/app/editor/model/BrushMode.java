/*
 * The two brush modes a BrushAction can carry: erase or restore.
 */
package app.editor.model;

public enum BrushMode {
    ERASE,
    RESTORE
}
