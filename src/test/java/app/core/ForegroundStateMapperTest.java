/*
 * Runs ForegroundStateMapper against a MessageStreamManager whose SessionStore clock is fixed at
 * 10,000 ms and whose CachePolicy "fg" allows 1 event per 60,000 ms. The mapper's Maybe is blocked
 * on, so a held-back item shows up as null and a passed one as the same instance.
 */
package app.core;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import content.ContentItem;
import io.reactivex.Maybe;
import limits.CachePolicy;
import sessions.SessionEntry;
import messaging.MessageStreamManager;
import sessions.SessionMap;
import sessions.SessionStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ForegroundStateMapperTest {

    private static Object result(MessageStreamManager manager, String event, ContentItem item) throws Exception {
        return ((Maybe<?>) new ForegroundStateMapper(manager, event).apply(item)).blockingGet();
    }

    @Test
    public void holdsBackAForegroundMessageOnlyWhenTheRateLimitIsReached() throws Exception {
        SessionStore store = new SessionStore(() -> 10_000L);
        MessageStreamManager manager = new MessageStreamManager(store, new CachePolicy("fg", 1L, 60_000L));
        ContentItem message = new ContentItem(false);
        ContentItem testMessage = new ContentItem(true);

        // Nothing stored yet: a new counter at 0 is under the limit of 1.
        assertSame(message, result(manager, "ON_FOREGROUND", message));

        // A stored "fg" entry at 9,000 ms with count 1 is only 1,000 ms into its 60,000 ms window
        // and already at the limit of 1, so the plain message is held back.
        store.stored = new SessionMap();
        SessionMap.getMutableEntries(store.stored).put("fg", new SessionEntry(9_000L, 1L));
        assertNull(result(manager, "ON_FOREGROUND", message));
        // At that same limit, testMessage (built with true) still passes, and so does any event
        // other than ON_FOREGROUND, such as ON_CLICK.
        assertSame(testMessage, result(manager, "ON_FOREGROUND", testMessage));
        assertSame(message, result(manager, "ON_CLICK", message));
    }
}
