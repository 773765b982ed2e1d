/*
 * Exercises three uses of CompositeTaskHandler, each built with a target, an int selector and an
 * argument. The first counts a rate-limit entry into a session map. The second fetches campaigns
 * through MessageStreamManager. The third handles a messaging result of 402.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Intent;

import campaigns.ThickContent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.protobuf.w_2;

import fetching.FetchResponse;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import limits.CachePolicy;
import messaging.MessageStore;
import messaging.MessageStoreClient;
import messaging.MessageStreamManager;
import records.EntryList;
import sessions.SessionEntry;
import sessions.SessionMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CompositeTaskHandlerTest {

    @Test
    public void rateLimitCounterIsCountedOnceMoreUnderThePolicyKey() {
        SessionMap stored = new SessionMap();
        SessionEntry other = new SessionEntry(100L);
        SessionMap.getMutableEntries(stored).put("other", other);
        SessionEntry counter = new SessionEntry(500L);
        SessionEntry.setCount(counter, 3L);

        // The counter stands at 3 with timestamp 500. Applying it yields a new map that holds it
        // under the policy key APP_FOREGROUND, with the count raised to 4 and the timestamp kept.
        SessionMap next = (SessionMap) new CompositeTaskHandler(stored, 0, new CachePolicy("APP_FOREGROUND", 1_000L)).apply(counter);

        SessionEntry counted = SessionMap.getMutableEntries(next).get("APP_FOREGROUND");
        assertEquals(4L, counted.getCount());
        assertEquals(500L, counted.getTimestamp());
        // Other entries carry over as the same objects. Neither the counter passed in nor the
        // stored map changes, so the result is a copy, not an in-place update.
        assertSame(other, SessionMap.getMutableEntries(next).get("other"));
        assertEquals(3L, counter.getCount());
        assertEquals(1, SessionMap.getMutableEntries(stored).size());
        // A policy built without a key gives apply nothing to store the entry under, and apply
        // throws NullPointerException.
        assertThrows(NullPointerException.class, () -> new CompositeTaskHandler(stored, 0, new CachePolicy(1_000L)).apply(counter));
    }

    @Test
    public void campaignFetchAsksTheApiForAUsableIdAndCachesTheAnswer() {
        List<Object> asked = new ArrayList<>();
        // The fake API records each call's installation id and impressions. It answers with one
        // campaign and timestamp 86,400,000.
        MessageStreamManager.ApiClient api = (installationId, impressions) -> {
            asked.add(installationId);
            asked.add(impressions);
            w_2.a_2 builder = FetchResponse.newBuilder();
            builder.s();
            FetchResponse.addCampaign((FetchResponse) builder.d, new ThickContent(new ThickContent.Payload(0L, 9_000L), null));
            FetchResponse.setTimestamp((FetchResponse) builder.d, 86_400_000L);
            return (FetchResponse) builder.q();
        };
        EntryList impressions = new records.ImpressionList();

        MessageStreamManager manager = manager(true, api);
        FetchResponse fetched = fetch(manager, "fid-1", impressions);
        assertEquals(86_400_000L, fetched.getTimestamp());
        assertEquals(Arrays.asList("fid-1", impressions), asked);
        // The answer's campaigns are stored, and the in-memory cache then holds the same object
        // the store reads back.
        assertEquals(fetched.getCampaigns(), manager.cache.store.read().campaigns);
        assertSame(manager.cache.store.read(), manager.cache.current.blockingGet());

        // An empty installation id is not fetched with: the answer expires at once (timestamp 1) and is cached too.
        MessageStreamManager noId = manager(true, api);
        FetchResponse expiring = fetch(noId, "", impressions);
        assertEquals(1L, expiring.getTimestamp());
        assertEquals(Collections.emptyList(), noId.cache.store.read().campaigns);
        // Still two entries: the API was called only for fid-1, not for the empty id.
        assertEquals(2, asked.size());

        // With data collection off nothing is fetched or cached.
        MessageStreamManager off = manager(false, api);
        // With collection disabled, the answer also has timestamp 1 and the API is not asked. The
        // store stays null.
        assertEquals(1L, fetch(off, "fid-1", impressions).getTimestamp());
        assertNull(off.cache.store.read());
        assertEquals(2, asked.size());
    }

    @Test
    public void messagingResult402IsRetriedByBindingAndOtherResultsPass() {
        CompositeTaskHandler handler = new CompositeTaskHandler(RuntimeEnvironment.getApplication(), 0,
                new Intent("com.google.firebase.MESSAGING_EVENT"));

        // 402 is not passed through; the handler returns a different task, whose result is 403.
        Task<?> retried = (Task<?>) handler.then(Tasks.forResult(402));
        assertEquals(403, retried.getResult());

        Task<Integer> started = Tasks.forResult(-1);
        // Any other result, here -1, comes back as the very task passed in.
        assertSame(started, handler.then(started));
    }

    private static MessageStreamManager manager(boolean enabled, MessageStreamManager.ApiClient api) {
        // Arguments in order: a test-device helper given false, a clock reading 0, the data
        // collection switch, a fresh message store client, and the fake API.
        return new MessageStreamManager(new MessageStreamManager.TestDeviceHelper(false), () -> 0L, () -> enabled,
                new MessageStoreClient(new MessageStore()), api);
    }

    private static FetchResponse fetch(MessageStreamManager manager, String installationId, EntryList impressions) {
        // Selector 4 over a Maybe of the id, applied to the impressions, yields a Maybe of the
        // response, which is awaited here.
        Object result = new CompositeTaskHandler(manager, 4, Maybe.just(installationId)).apply(impressions);
        return (FetchResponse) ((Maybe<?>) result).blockingGet();
    }
}
