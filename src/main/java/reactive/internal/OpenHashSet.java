/*
 * Keeps distinct non-null objects in an open-addressed table whose length is a power of two,
 * resolving collisions by linear probing. add mixes each hash with a fixed multiplier and a fold
 * of the high bits, stops on an equal entry, and doubles the table once consumed reaches size,
 * three quarters of the capacity. shiftKeys removes an entry by closing the gap in its probe
 * chain, so entries further along the chain can still be reached from their home slots.
 */
package reactive.internal;

public final class OpenHashSet<T> {
    /**
     * Count of stored entries; add compares it with size to decide when to grow.
     */
    public int consumed;
    public int mask;
    /**
     * Entry count that triggers growth, not the current number of entries.
     */
    public int size;
    public T[] table;

    public OpenHashSet() {
        // numberOfLeadingZeros(15) is 28, so capacity is 1 << 4 = 16, mask is 15 and size is 12.
        int capacity = 1 << (32 - Integer.numberOfLeadingZeros(15));
        this.mask = capacity - 1;
        this.size = (int) (((float) capacity) * 0.75f);
        this.table = (T[]) new Object[capacity];
    }

    public final void add(T value) {
        T[] keys = this.table;
        int m = this.mask;
        int hash = value.hashCode() * -1640531527;
        // The mask keeps the low bits; with mask 15 the slot falls in 0 to 15.
        int pos = (hash ^ (hash >>> 16)) & m;
        T current = keys[pos];
        insert:
        {
            if (current != null) {
                if (current.equals(value)) {
                    return;
                }
                // Linear probing until a free slot or an equal entry is found.
                do {
                    pos = (pos + 1) & m;
                    current = keys[pos];
                    if (current == null) {
                        break insert;
                    }
                } while (!current.equals(value));
                return;
            }
        }
        keys[pos] = value;
        int count = this.consumed + 1;
        this.consumed = count;
        // With 16 slots, the twelfth insert makes consumed 12, so the table grows to 32 slots with
        // size 24.
        if (count >= this.size) {
            // Grow to twice the capacity and re-insert every entry.
            T[] oldKeys = this.table;
            int index = oldKeys.length;
            int newCapacity = index << 1;
            int newMask = newCapacity - 1;
            T[] newKeys = (T[]) new Object[newCapacity];
            int remaining = this.consumed;
            while (true) {
                int next = remaining - 1;
                if (remaining != 0) {
                    // Scans old slots downward from the end and skips empty ones; remaining counts
                    // the entries still to move, so the scan stops after the last one.
                    do {
                        index--;
                        current = oldKeys[index];
                    } while (current == null);
                    int rehash = current.hashCode() * -1640531527;
                    int slot = (rehash ^ (rehash >>> 16)) & newMask;
                    if (newKeys[slot] != null) {
                        do {
                            slot = (slot + 1) & newMask;
                        } while (newKeys[slot] != null);
                    }
                    newKeys[slot] = oldKeys[index];
                    remaining = next;
                } else {
                    this.mask = newMask;
                    this.size = (int) (newCapacity * 0.75f);
                    this.table = newKeys;
                    return;
                }
            }
        }
    }

    // Removes the entry at pos and moves later entries of the probe chain back into the gap.
    public final void shiftKeys(int pos, int mask, Object[] keys) {
        // pos must hold an entry, and mask and keys must be the table's own; consumed drops before
        // the gap is closed.
        this.consumed--;
        int next = pos;
        while (true) {
            next = (next + 1) & mask;
            Object entry = keys[next];
            if (entry == null) {
                keys[pos] = null;
                return;
            }
            int hash = entry.hashCode() * -1640531527;
            int slot = (hash ^ (hash >>> 16)) & mask;
            // An entry whose home slot lies cyclically in (pos, next] stays where it is; otherwise
            // it moves into the gap and the gap moves to next, and the else branch handles a chain
            // that wraps past the end of the table.
            if (pos <= next) {
                if (pos < slot && slot <= next) {
                    continue;
                }
                keys[pos] = entry;
                pos = next;
            } else {
                if (pos >= slot && slot > next) {
                    keys[pos] = entry;
                    pos = next;
                }
            }
        }
    }
}
