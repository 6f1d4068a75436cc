/*
 * A fail-fast iterator over a WeightMap that walks slot indices from 0 to size - 1. The kind
 * selects what each step returns: 0 gives keys, 1 gives WeightEntry objects and any other value
 * gives values. next and remove both compare the map's modCount with the count captured when
 * iteration started.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Iterator;
import com.google.common.base.Preconditions;

public final class WeightIterator implements Iterator {
    public final byte kind;
    public final WeightMap weight;
    public final WeightMap owner;
    public int expectedModCount;
    public int cursor;
    public int lastReturned;

    public WeightIterator(WeightMap map, byte kind) {
        this.kind = kind;
        this.weight = map;
        this.owner = map;
        this.expectedModCount = map.modCount;
        // A cursor of -1 means exhausted, so an empty map starts finished.
        this.cursor = map.isEmpty() ? -1 : 0;
        this.lastReturned = -1;
    }

    @Override
    public final boolean hasNext() {
        return cursor >= 0;
    }

    @Override
    public final Object next() {
        WeightMap map = owner;
        if (map.modCount == expectedModCount) {
            if (hasNext()) {
                int index = cursor;
                lastReturned = index;
                Object result;
                switch (kind) {
                    case 0:
                        result = weight.keys()[index];
                        break;
                    case 1:
                        result = new WeightEntry(weight, index);
                        break;
                    default:
                        result = weight.values()[index];
                        break;
                }
                int nextIndex = cursor + 1;
                // After the last slot the cursor becomes -1; with size 3, index 2 gives 3 >= 3, so
                // the cursor becomes -1.
                cursor = nextIndex >= map.size ? -1 : nextIndex;
                return result;
            }
            ComodificationRuntime.throwNoSuchElement();
            return null;
        }
        DbCodecSelector.throwConcurrentModification();
        return null;
    }

    @Override
    public final void remove() {
        WeightMap map = owner;
        if (map.modCount == expectedModCount) {
            // lastReturned is reset to -1 after each removal, so a second remove without next
            // fails this check.
            Preconditions.checkState(lastReturned >= 0, "no calls to next() since the last call to remove()");
            // Match the modification count step the map applies on removal
            expectedModCount += 32;
            map.remove(map.keys()[lastReturned]);
            // If the cursor was -1 it becomes -2, which hasNext still reports as finished.
            cursor--;
            lastReturned = -1;
            return;
        }
        DbCodecSelector.throwConcurrentModification();
    }
}
