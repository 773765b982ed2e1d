// Firebase in-app messaging stand-in: the task that tells one registered listener a campaign was dismissed (kind 6, the
// only one called).
package tasks;

import messaging.ListenerDispatcher;
import model.Campaign;

public final class DispatchTask implements Runnable {
    private final ListenerDispatcher.Registration registration;
    private final Campaign campaign;

    public DispatchTask(ListenerDispatcher.Registration registration, int kind, Campaign campaign) {
        this.registration = registration;
        this.campaign = campaign;
    }

    @Override
    public void run() {
        registration.messageDismissed(campaign);
    }
}
