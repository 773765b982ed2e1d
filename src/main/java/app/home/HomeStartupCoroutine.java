/*
 * Asks the home view model, reached through the stored HomeActivity, for the next piece of content
 * once the coroutine runs. n builds a fresh instance through o and runs its s at once.
 */
package app.home;

import ii.l_2;
import ixvelio.app.remove.screen.home.HomeActivity;

/** Starts the home screen's content: the first piece due is shown. */
public final class HomeStartupCoroutine extends oi.h_2 implements ui.p {
    public final HomeActivity activity;

    public HomeStartupCoroutine(HomeActivity activity, kotlin.coroutines.Continuation<? super HomeStartupCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        return ((HomeStartupCoroutine) o(obj, (kotlin.coroutines.Continuation) obj2)).s(l_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation o(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return new HomeStartupCoroutine(activity, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object s(Object obj) {
        ng.w_2.w(obj);
        // If content is already set, this leaves it on screen. Otherwise it shows the new-feature
        // dialog or the enhance announcement, depending on the stored counts and on what was
        // dismissed earlier this session.
        activity.getViewModel().checkAndShowNextContent();
        return l_2.a;
    }
}
