package app.home;

import ii.l_2;
import ixvelio.app.remove.screen.home.HomeActivity;

/**
 * The home screen's discount, launched by HomeActivity. Nothing in the code shows what home does with a
 * discount: none of home's views shows one, and the sale badge (R.string.premium_plan_badge_sale, from
 * SubscriptionRepository.getDiscountPercent) shows only on the download tier sheets; so this does nothing.
 */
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
