/*
 * Runs one of several deferred actions chosen by kind and the entry point called. run with kind 3
 * handles a dismissal: if the campaign is not suppressed, it requests the installation id and logs
 * a dismiss event, and it notifies every registered listener in either case. run with any other
 * kind stores a given ImpressionList as the ImpressionStore's cached source; ClickReporter.apply
 * creates this kind with value 4. runLocked loads pending entries for a destination, and invoke
 * forwards player events.
 */
package app.core;

import com.google.android.gms.tasks.Task;
import functions.Action;
import messaging.CampaignManager;
import messaging.DisplayController;
import messaging.ImpressionStore;
import messaging.ListenerDispatcher;
import metrics.Dismissal;
import model.Campaign;
import reactive.Source;
import records.ImpressionList;
import sync.Guard;
import tasks.DispatchTask;
import transport.Destination;
import upload.Uploader;
import util.ListenerList;

import java.util.Iterator;

public final class TaskRunner implements ListenerList.Event, com.applovin.exoplayer2.l.p.a_2, Guard.Section, Action {
    public final int kind;
    public final Object target;
    public final Object payload;

    public TaskRunner(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void invoke(Object o) {
        // Only kind 0 is special-cased here; kinds 3 and 4, which run() uses, would reach the
        // default branch and fail its casts.
        switch (kind) {
            case 0:
                ((PlayerListener) o).getClass();
                break;

            default:
                com.applovin.exoplayer2.a.a_2.s((com.applovin.exoplayer2.a.b_2.a_2) target,
                        (com.applovin.exoplayer2.c.e_2) payload, (com.applovin.exoplayer2.a.b_2) o);
                break;
        }
    }

    /**
     * target must be an Uploader and payload a Destination; the result is whatever the uploader's
     * store returns for that destination.
     */
    @Override
    public final Object runLocked() {
        Uploader uploader = (Uploader) target;
        Destination destination = (Destination) payload;
        return uploader.store.loadPending(destination);
    }

    @Override
    public final void run() {
        int i = kind;
        Object obj = payload;
        Object obj2 = target;
        // Kind 3 expects target to be a DisplayController and payload a dismissal reason.
        switch (i) {
            case 3:
                CampaignManager f = ((DisplayController) obj2).campaignManager;
                Dismissal.Reason reason = (Dismissal.Reason) obj;
                f.getClass();
                Campaign h = ((DisplayController) obj2).campaign;
                ListenerDispatcher f2 = f.dispatcher;
                // A suppressed campaign skips both the installation-id request and the dismiss
                // log, but listeners below are still notified.
                if (!h.metadata.suppressed) {
                    Task id = f.installations.getId();
                    // The listener receives the manager, the campaign and the reason, so the
                    // dismissal event can be sent once the id arrives on the manager's executor.
                    InstallationIdListener listener = new InstallationIdListener(f, h, reason, 2);
                    id.addOnSuccessListener(f.executor, listener);
                    f.logEvent(h, "fiam_dismiss", false);
                }
                // Each registration gets its own DispatchTask of kind 6 carrying the campaign, run
                // on the dispatcher's executor rather than the calling thread.
                Iterator it = f2.listeners.values().iterator();
                while (it.hasNext()) {
                    ListenerDispatcher.Registration registration = (ListenerDispatcher.Registration) it.next();
                    registration.getClass();
                    f2.executor.execute(new DispatchTask(registration, 6, h));
                }
                return;
            default:
                ImpressionStore store = (ImpressionStore) obj2;
                ImpressionList list = (ImpressionList) obj;
                ImpressionList defaultList = ImpressionStore.DEFAULT;
                store.getClass();
                // The store's cached source is replaced outright, so later reads see this list
                // rather than merging it with earlier values.
                store.cached = Source.of(list);
                return;
        }
    }
}
