/*
 * Holds two process-wide instances, an EditorUiState and a LazyFactory, created once when the
 * class is first initialised and shared by every caller that reads these fields.
 */
package app.di3;

import lazyinit.LazyFactory;

public final class Singletons {
    public static final EditorUiState primary = new EditorUiState();
    public static final LazyFactory secondary = new LazyFactory();
}
