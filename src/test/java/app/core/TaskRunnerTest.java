/*
 * Runs TaskRunner for two campaigns through DisplayControllers that share one CampaignManager.
 * Every executor is Runnable::run, so all the work is done on the test thread before the asserts.
 * Dismissing the plain campaign schedules one UTF-8 payload on the TransportImpl, while the
 * campaign built with true schedules nothing. Both dismissals reach both listeners, first before
 * second.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import app.callbacks.ActionHandler;
import com.google.android.gms.tasks.Tasks;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import messaging.CampaignManager;
import messaging.DisplayController;
import messaging.ListenerDispatcher;
import metrics.Dismissal;
import model.Campaign;
import org.junit.Test;
import transportruntime.TransportImpl;

public class TaskRunnerTest {

    @Test
    public void dismissalLogsOnlyCampaignsNotSuppressedAndTellsEveryListener() {
        TransportImpl<byte[]> transport = new TransportImpl<>();
        List<String> told = new ArrayList<>();
        ListenerDispatcher dispatcher = new ListenerDispatcher(Runnable::run);
        dispatcher.listeners.put("first", campaign -> told.add("first:" + campaign.id));
        dispatcher.listeners.put("second", campaign -> told.add("second:" + campaign.id));
        // The supplier's Task is already complete with install-7, which shows up as the second
        // field of the logged payload.
        CampaignManager manager = new CampaignManager(new ActionHandler(transport, 0),
                () -> Tasks.forResult("install-7"), Runnable::run, dispatcher, null);

        new TaskRunner(new DisplayController(manager, new Campaign("sale")), 3, Dismissal.Reason.SWIPE).run();
        new TaskRunner(new DisplayController(manager, new Campaign("test", true)), 3, Dismissal.Reason.AUTO).run();

        assertEquals(1, transport.scheduled.size());
        // The payload is the campaign id, the supplied id, the event and the dismissal reason,
        // joined by commas.
        assertEquals("sale,install-7,DISMISS,SWIPE",
                new String(transport.scheduled.get(0).payload, StandardCharsets.UTF_8));
        assertEquals(Arrays.asList("first:sale", "second:sale", "first:test", "second:test"), told);
    }
}
