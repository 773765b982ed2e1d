/*
 * Drives OpenHashSet through growth and a direct removal, reading its package-visible table, mask
 * and consumed fields to check that equal values are stored once.
 */
package reactive.internal;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;

import org.junit.Test;

public class OpenHashSetTest {

    @Test
    public void storesEqualValuesOnceAndKeepsEveryEntryWhenItGrows() {
        OpenHashSet<Object> set = new OpenHashSet<>();
        for (int i = 0; i < 13; i++) {
            set.add("v" + i);
        }
        set.add("v3");
        // Thirteen distinct strings plus a repeated v3 must leave the count at 13, with the table
        // grown to 32 slots.
        assertEquals(13, set.consumed);
        assertEquals(32, set.table.length);
        HashSet<Object> stored = new HashSet<>(Arrays.asList(set.table));
        stored.remove(null);
        assertEquals(13, stored.size());
        for (int i = 0; i < 13; i++) {
            assertEquals(true, stored.contains("v" + i));
        }

        int slot = Arrays.asList(set.table).indexOf("v5");
        // Removing v5 through shiftKeys must drop both the count and the occupied slots to 12, and
        // v6 must still be found, so adding it again keeps 12.
        set.shiftKeys(slot, set.mask, set.table);
        assertEquals(12, set.consumed);
        assertEquals(12, Arrays.stream(set.table).filter(Objects::nonNull).count());
        set.add("v6");
        assertEquals(12, set.consumed);
    }
}
