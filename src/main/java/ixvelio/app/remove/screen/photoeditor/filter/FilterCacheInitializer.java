/*
 * Each call to invoke builds and returns a new FilterRenderer from the view model's context; the
 * view model is held only to reach that context.
 */
package ixvelio.app.remove.screen.photoeditor.filter;

import kotlin.jvm.internal.Lambda;

import functions.NullaryFunction;

public final class FilterCacheInitializer extends Lambda implements NullaryFunction {
    public final FilterViewModel viewModel;

    public FilterCacheInitializer(FilterViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        return new FilterRenderer(this.viewModel.context);
    }
}
