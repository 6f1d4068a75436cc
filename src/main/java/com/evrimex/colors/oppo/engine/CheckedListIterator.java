/*
 * Walks a SnapshotStateList as a ListIterator, reading elements from a cached builder view and
 * sending every change to the list itself. cursor holds the index just before the iteration gap,
 * so nextIndex is cursor + 1. next, previous, add, remove and set first check that the value
 * MathUtils.range reports for the list still equals expectedModCount. add, remove and set then
 * re-read the builder and that value, so the iterator keeps working after its own changes.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ListIterator;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class CheckedListIterator implements ListIterator, StyleMarker {
    public final SnapshotStateList list;
    /**
     * Read view used by next, previous and hasNext; it is replaced after each change made through
     * this iterator.
     */
    public BuilderList builder;
    public int expectedModCount;
    /**
     * Index of the element last returned by next or previous, or -1 after construction, add or
     * remove.
     */
    public int lastReturned;
    public int cursor;

    public CheckedListIterator(SnapshotStateList list, int index) {
        this.list = list;
        // Starting at index 0 gives cursor -1, so hasPrevious is false and the first next returns
        // element 0.
        this.cursor = index - 1;
        this.lastReturned = -1;
        this.builder = MathUtils.processor(list).builder;
        this.expectedModCount = MathUtils.range(list);
    }

    @Override
    public final void add(Object element) {
        checkForComodification();
        // Inserts just after the cursor and advances past the new element, so a following next
        // returns the element that came after the insertion point.
        this.list.add(this.cursor + 1, element);
        this.lastReturned = -1;
        this.cursor++;
        this.builder = MathUtils.processor(this.list).builder;
        this.expectedModCount = MathUtils.range(this.list);
    }

    // Fails when the backing list was changed outside this iterator.
    public final void checkForComodification() {
        if (MathUtils.range(this.list) != this.expectedModCount) {
            ErrorReporter4.throwConcurrentModification();
        }
    }

    @Override
    public final boolean hasNext() {
        // With size 3 and cursor 1, index 2 is still available, so this returns true; at cursor 2
        // it returns false.
        return this.cursor < ((BaseCollection) this.builder).getSize() - 1;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor >= 0;
    }

    @Override
    public final Object next() {
        checkForComodification();
        // next moves the cursor forward by one and records that index so remove and set act on it.
        int i = this.cursor + 1;
        this.lastReturned = i;
        MathUtils.ensureContains(i, ((BaseCollection) this.builder).getSize());
        Object obj = this.builder.get(i);
        this.cursor = i;
        return obj;
    }

    @Override
    public final int nextIndex() {
        return this.cursor + 1;
    }

    @Override
    public final Object previous() {
        checkForComodification();
        // previous returns the element at cursor itself and then steps back; from cursor 2 it
        // returns element 2 and leaves cursor 1.
        MathUtils.ensureContains(this.cursor, ((BaseCollection) this.builder).getSize());
        int i = this.cursor;
        this.lastReturned = i;
        Object obj = this.builder.get(i);
        this.cursor--;
        return obj;
    }

    @Override
    public final int previousIndex() {
        return this.cursor;
    }

    @Override
    public final void remove() {
        checkForComodification();
        this.list.remove(this.lastReturned);
        // Steps the cursor back so the element that slid into the removed index is returned by the
        // next call to next; after next returned index 0, cursor becomes -1.
        this.cursor = this.lastReturned - 1;
        this.lastReturned = -1;
        this.builder = MathUtils.processor(this.list).builder;
        this.expectedModCount = MathUtils.range(this.list);
    }

    @Override
    public final void set(Object element) {
        checkForComodification();
        int i = this.lastReturned;
        // Refuses set when no element is recorded, for example right after add or remove.
        if (i < 0) {
            Preconditions.fail("Cannot call set before the first call to next() or previous() or immediately after a call to add() or remove()");
            return;
        }
        this.list.set(i, element);
        this.builder = MathUtils.processor(this.list).builder;
        this.expectedModCount = MathUtils.range(this.list);
    }
}
