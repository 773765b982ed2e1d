/*
 * Runs the home screen's dismiss step as a coroutine body on a HomeViewModel. n makes a fresh copy
 * through o, bound to the same view model, and runs its s, which clears the content on screen,
 * ends the add-photo tutorial and then asks for the next piece of content.
 */
package app.home;

import ii.l_2;
import kotlinx.coroutines.CoroutineScope;

/** Dismisses the home content on screen (the tutorial or an onboarding popup) and moves on to the next. */
public final class DismissContentCoroutine extends oi.h_2 implements ui.p {
    public final HomeViewModel viewModel;

    public DismissContentCoroutine(HomeViewModel viewModel, kotlin.coroutines.Continuation<? super DismissContentCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        return ((DismissContentCoroutine) o(obj, (kotlin.coroutines.Continuation) obj2)).s(l_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation o(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return new DismissContentCoroutine(viewModel, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object s(Object obj) {
        ng.w_2.w(obj);
        // The order matters: dismissContent adds the shown content to the dismissed set and sets
        // content to null. checkAndShowNextContent returns at once while content is non-null, so
        // it could not pick anything without this step, and the dismissed entry keeps the same
        // content from coming back.
        HomeUiState shown = viewModel.content.getValue();
        if (shown != null) viewModel.dismissContent(shown);
        viewModel.dismissAddPhotoTutorial();
        viewModel.checkAndShowNextContent();
        return l_2.a;
    }
}
