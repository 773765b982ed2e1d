package app.home;

import ii.l_2;
import ixvelio.app.remove.screen.home.HomeActivity;

/** The home screen's discount offer; its work comes with the premium job. */
public final class DiscountCoroutine extends oi.h_2 implements ui.p {
    public final HomeActivity activity;

    public DiscountCoroutine(HomeActivity activity, kotlin.coroutines.Continuation<? super DiscountCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        return ((DiscountCoroutine) o(obj, (kotlin.coroutines.Continuation) obj2)).s(l_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation o(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return new DiscountCoroutine(activity, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object s(Object obj) {
        ng.w_2.w(obj);
        return l_2.a;
    }
}
