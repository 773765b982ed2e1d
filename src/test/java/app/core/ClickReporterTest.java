/*
 * Checks that ClickReporter, applied to the stored impression list, returns a Completable. When
 * run, it writes the list without the given ids, keeps the rest in order, leaves the input list as
 * it was, and caches what it wrote.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.applovin.exoplayer2.a.c_2;
import io.reactivex.Completable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import messaging.ImpressionStore;
import org.junit.Test;
import records.Impression;
import records.ImpressionList;

public class ClickReporterTest {

    @Test
    public void clearingImpressionsKeepsTheOthersInOrderAndCachesTheWrittenList() {
        ImpressionStore store = new ImpressionStore();
        for (String id : new String[] {"a", "b", "c", "d"}) {
            ((Completable) new c_2(store, 0, new Impression(id)).apply(store.storage.get())).blockingAwait();
        }
        // The list built by the loop, whose ids the last assertion expects to still be a, b, c, d.
        ImpressionList before = (ImpressionList) store.storage.get();

        // x belongs to no impression, so an id with nothing to clear must not disturb the result.
        Completable clear = (Completable) new ClickReporter(store, 0, new HashSet<>(Arrays.asList("b", "d", "x")))
                .apply(before);
        assertSame(before, store.storage.get()); // nothing is written before the completable runs
        clear.blockingAwait();

        ImpressionList written = (ImpressionList) store.storage.get();
        assertEquals(Arrays.asList("a", "c"), ids(written));
        assertSame(written, store.cached.blockingGet()); // TaskRunner kind 4 caches the written list
        assertEquals(Arrays.asList("a", "b", "c", "d"), ids(before));
    }

    /**
     * Collects the ids in list order, so the assertions check order as well as membership.
     */
    private static List<String> ids(ImpressionList list) {
        List<String> ids = new ArrayList<>();
        for (Impression impression : list.getImpressions()) {
            ids.add(impression.getId());
        }
        return ids;
    }
}
