/*
 * Checks SlaveFileHandler.test with a clock at 10,000 ms and a policy of 3 per 5,000 ms: an entry
 * passes when its window has ended or its count is below 3.
 */
package app.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import limits.CachePolicy;
import sessions.SessionEntry;
import sessions.SessionStore;

import org.junit.Test;

public class SlaveFileHandlerTest {

    @Test
    public void passesCountersThatExpiredOrAreStillUnderTheLimit() {
        SlaveFileHandler underLimit = new SlaveFileHandler(new SessionStore(() -> 10_000L), new CachePolicy("fg", 3L, 5_000L));
        // Started at 4,000 ms, the window ended at 9,000 ms, so count 9 passes; an entry started
        // at 5,000 ms ends exactly at 10,000 ms and fails.
        assertTrue(underLimit.test(new SessionEntry(4_000L, 9L)));
        assertTrue(underLimit.test(new SessionEntry(9_000L, 2L)));
        assertFalse(underLimit.test(new SessionEntry(9_000L, 3L)));
        assertFalse(underLimit.test(new SessionEntry(5_000L, 3L)));
    }
}
