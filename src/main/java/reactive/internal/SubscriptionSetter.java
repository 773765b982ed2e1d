/*
 * Consumer that stores the last object it accepts, cast to Subscription, in the public
 * subscription field.
 */
package reactive.internal;

import functional.Consumer;
import org.reactivestreams.Subscription;

public final class SubscriptionSetter implements Consumer {

    public Subscription subscription;

    @Override
    public final void accept(Object obj) throws Exception {
        subscription = (Subscription) obj;
    }

}
