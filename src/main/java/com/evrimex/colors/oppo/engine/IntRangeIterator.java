/*
 * Read-only iterator over an int progression from start to end inclusive, moving by step and
 * boxing each value in next.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Iterator;

public final class IntRangeIterator implements Iterator, StyleMarker {
    public final int end;
    public boolean hasNextValue;
    public int current;
    public final int step;

    public IntRangeIterator(int start, int end, int step) {
        this.step = step;
        this.end = end;
        boolean hasNext = true;
        // The range is empty when step points away from end; for example, start 5, end 1, step 1
        // yields nothing, and current is set to end.
        if (step > 0 ? start > end : start < end) {
            hasNext = false;
        }
        this.hasNextValue = hasNext;
        this.current = !hasNext ? end : start;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.hasNextValue;
    }

    @Override // java.util.Iterator
    public final Object next() {
        return Integer.valueOf(nextInt());
    }

    /**
     * end must be start plus a whole number of steps, since only exact equality stops the advance;
     * for example, 0, 6, 2 yields 0, 2, 4, 6, and the final 6 is returned once before hasNextValue
     * is cleared.
     */
    public final int nextInt() {
        int value = this.current;
        if (value != this.end) {
            this.current = this.step + value;
            return value;
        }
        if (this.hasNextValue) {
            this.hasNextValue = false;
            return value;
        }
        // Reached when nextInt is called again after end has been returned.
        ExceptionThrowers.throwComodification();
        return 0;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
