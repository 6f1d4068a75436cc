/*
 * Presents the range of a SnapshotStateList that starts at offset and holds size elements as a
 * mutable List, turning each window index into a source index by adding offset. Most operations
 * first call checkSnapshot, which compares the source's modification count with the one this view
 * recorded, so a change made to the source directly or through another view is reported on this
 * view's next checked call. Writes that change the source re-record the count and adjust size.
 * clear and retainAll rebuild the source's backing list in a read-build-update loop, and subList
 * returns a nested view over the same source.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class WindowedList implements List, RenderScope {
    public final SnapshotStateList source;
    public final int offset;
    public int size;
    /**
     * Source modification count recorded after this view's last write or at construction;
     * checkSnapshot compares against it.
     */
    public int snapshot;

    /**
     * i is the first source index and i2 the exclusive end, so (list, 2, 5) covers source indexes
     * 2, 3 and 4 with size 3; no bounds are checked here.
     */
    public WindowedList(SnapshotStateList list, int i, int i2) {
        this.source = list;
        this.offset = i;
        this.snapshot = ThrowableFormatter.modificationCount(list);
        this.size = i2 - i;
    }

    @Override 
    public final boolean add(Object obj) {
        checkSnapshot();
        // Appends just past the window's end: with offset 2 and size 3 it inserts at source index
        // 5, shifting later source elements right.
        int i = this.offset + this.size;
        SnapshotStateList list = this.source;
        list.add(i, obj);
        this.size++;
        // Re-recording after this view's own write keeps the next checkSnapshot from flagging it.
        this.snapshot = ThrowableFormatter.modificationCount(list);
        return true;
    }

    @Override 
    public final boolean addAll(int i, Collection collection) {
        checkSnapshot();
        int i2 = i + this.offset;
        SnapshotStateList list = this.source;
        boolean addAll = list.addAll(i2, collection);
        // Size and count change only when the source reports a change, so an empty collection
        // leaves both as they were.
        if (addAll) {
            this.size = collection.size() + this.size;
            this.snapshot = ThrowableFormatter.modificationCount(list);
        }
        return addAll;
    }

    /**
     * Calls ErrorReporter4.reportConcurrentModification when the source's count no longer matches
     * the recorded one; matching counts return silently.
     */
    public final void checkSnapshot() {
        if (ThrowableFormatter.modificationCount(this.source) != this.snapshot) {
            ErrorReporter4.reportConcurrentModification();
        }
    }

    @Override 
    public final void clear() {
        SnapshotStateList list = this.source;
        // An empty window skips both the check and the rebuild.
        if (this.size > 0) {
            checkSnapshot();
            int i = this.offset;
            // Window bounds are fixed before the loop, so every retry clears the same source
            // range.
            int i2 = this.size + i;
            boolean updated;
            // Retry until the new list is written without a concurrent change in between.
            do {
                int modCount;
                BuilderList current;
                // The record's modCount and persistent list are read together under
                // ThrowableFormatter.lock; that modCount is later handed to tryUpdate.
                synchronized (ThrowableFormatter.lock) {
                    SnapshotNode2 first = list.firstRecord;
                    SnapshotNode2 record = (SnapshotNode2) ReflectionHelper.readRecord(first, list);
                    modCount = record.modCount;
                    current = record.list;
                }
                // Copies into a builder, drops the window range and builds a new list, leaving the
                // current one untouched.
                BackingArrayList builder = current.builder();
                builder.subList(i, i2).clear();
                BuilderList built = builder.build();
                // An unchanged result means there is nothing to write, so the loop ends without an
                // update.
                if (Intrinsics.areEqual(built, current)) {
                    break;
                }
                SnapshotNode2 head = list.firstRecord;
                Snapshot traceSection;
                synchronized (ReflectionHelper.lock) {
                    traceSection = ReflectionHelper.currentSnapshot();
                    // A false result from tryUpdate sends the loop back to reread the record and
                    // rebuild.
                    updated = ThrowableFormatter.tryUpdate((SnapshotNode2) ReflectionHelper.writableRecord(head,
                            list, traceSection), modCount, built, true);
                }
                // Write notification happens outside the lock, once per attempt.
                ReflectionHelper.notifyWrite(traceSection, list);
            } while (!updated);
            this.size = 0;
            this.snapshot = ThrowableFormatter.modificationCount(list);
        }
    }

    @Override 
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override 
    public final boolean containsAll(Collection collection) {
        // An empty collection is contained trivially; otherwise each element goes through
        // contains, so indexOf and its check run once per element.
        if ((collection instanceof Collection) && collection.isEmpty()) {
            return true;
        }
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override 
    public final Object get(int i) {
        checkSnapshot();
        // The index is checked against the window size, not the source: with offset 2 and size 3,
        // get(1) reads source index 3 and get(3) is rejected even if the source is longer.
        ThrowableFormatter.checkIndex(i, this.size);
        int i2 = i + this.offset;
        return this.source.get(i2);
    }

    @Override 
    public final int indexOf(Object obj) {
        checkSnapshot();
        int i = this.size;
        int i2 = this.offset;
        // Walks source indexes starting at offset and returns the first match minus offset;
        // areEqual compares null-safely, and -1 means no match.
        Iterator it = MathUtils.range(i2, i + i2).iterator();
        while (true) {
            IntRangeIterator intRangeIterator = (IntRangeIterator) it;
            if (!intRangeIterator.hasNext) {
                return -1;
            }
            int nextInt = intRangeIterator.nextInt();
            if (Intrinsics.areEqual(obj, this.source.get(nextInt))) {
                return nextInt - this.offset;
            }
        }
    }

    @Override 
    public final boolean isEmpty() {
        return this.size == 0;
    }

    @Override 
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override 
    public final int lastIndexOf(Object obj) {
        checkSnapshot();
        int i = this.size;
        int i2 = this.offset;
        // Scans from the window's last source index down to offset (4, 3, 2 for offset 2 and size
        // 3) and returns the window-relative index.
        for (int i3 = i + i2 - 1; i3 >= i2; i3--) {
            if (Intrinsics.areEqual(obj, this.source.get(i3))) {
                return i3 - this.offset;
            }
        }
        return -1;
    }

    @Override 
    public final ListIterator listIterator(int i) {
        checkSnapshot();
        Callback2 callback2 = new Callback2();
        // The holder starts at i - 1 and goes with this view to the iterator.
        callback2.value = i - 1;
        return new WindowedListIterator(callback2, this);
    }

    @Override 
    public final Object remove(int i) {
        checkSnapshot();
        int i2 = this.offset + i;
        SnapshotStateList list = this.source;
        // Removes at source index offset + i; size shrinks by one and the count is re-recorded.
        Object remove = list.remove(i2);
        this.size--;
        this.snapshot = ThrowableFormatter.modificationCount(list);
        return remove;
    }

    @Override 
    public final boolean removeAll(Collection collection) {
        boolean z = false;
        for (Object obj : collection) {
            // remove(obj) is evaluated before z, so every entry is tried even after a removal;
            // each call removes at most one occurrence.
            if (remove(obj) || z) {
                z = true;
            }
        }
        return z;
    }

    @Override 
    public final boolean retainAll(Collection collection) {
        checkSnapshot();
        SnapshotStateList list = this.source;
        int i = this.offset;
        int i2 = this.size + i;
        // Source size is taken before the rebuild so the number of removed elements can be worked
        // out afterwards.
        int size = list.size();
        boolean updated;
        // Retry until the new list is written without a concurrent change in between.
        do {
            int modCount;
            BuilderList current;
            synchronized (ThrowableFormatter.lock) {
                SnapshotNode2 first = list.firstRecord;
                SnapshotNode2 record = (SnapshotNode2) ReflectionHelper.readRecord(first, list);
                modCount = record.modCount;
                current = record.list;
            }
            BackingArrayList builder = current.builder();
            // Keeps only window elements found in collection; source elements outside the window
            // are untouched.
            builder.subList(i, i2).retainAll(collection);
            BuilderList built = builder.build();
            if (Intrinsics.areEqual(built, current)) {
                break;
            }
            SnapshotNode2 head = list.firstRecord;
            Snapshot traceSection;
            synchronized (ReflectionHelper.lock) {
                traceSection = ReflectionHelper.currentSnapshot();
                updated = ThrowableFormatter.tryUpdate((SnapshotNode2) ReflectionHelper.writableRecord(head,
                        list, traceSection), modCount, built, true);
            }
            ReflectionHelper.notifyWrite(traceSection, list);
        } while (!updated);
        // The removed count is the drop in source size: 10 before and 7 after shrinks the window
        // by 3. With no removal the count is not re-recorded and false is returned.
        int size2 = size - list.size();
        if (size2 > 0) {
            this.snapshot = ThrowableFormatter.modificationCount(this.source);
            this.size -= size2;
        }
        return size2 > 0;
    }

    @Override 
    public final Object set(int i, Object obj) {
        // The index is checked before the snapshot; size stays the same, but the source count is
        // re-recorded after the replacement.
        ThrowableFormatter.checkIndex(i, this.size);
        checkSnapshot();
        int i2 = this.offset + i;
        SnapshotStateList list = this.source;
        Object obj2 = list.set(i2, obj);
        this.snapshot = ThrowableFormatter.modificationCount(list);
        return obj2;
    }

    @Override 
    public final int size() {
        return this.size;
    }

    @Override 
    public final List subList(int i, int i2) {
        // Bounds are window-relative. The new view covers source indexes offset + i up to offset +
        // i2 (offset 2 with subList(1, 3) covers 3 and 4) and records its own count, so writes
        // through it make this view's next check report a change.
        if (i < 0 || i > i2 || i2 > this.size) {
            Preconditions5.throwIllegalArgument("fromIndex or toIndex are out of bounds");
        }
        checkSnapshot();
        SnapshotStateList list = this.source;
        int i3 = this.offset;
        return new WindowedList(list, i + i3, i3 + i2);
    }

    @Override 
    public final Object[] toArray() {
        return ListArrays.toArray(this);
    }

    @Override 
    public final Object[] toArray(Object[] objArr) {
        return ListArrays.toArrayInto(this, objArr);
    }

    @Override 
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override 
    public final boolean remove(Object obj) {
        // Only the first equal element in the window is removed.
        int indexOf = indexOf(obj);
        if (indexOf >= 0) {
            remove(indexOf);
            return true;
        }
        return false;
    }

    @Override 
    public final void add(int i, Object obj) {
        checkSnapshot();
        // Inserts at window position i, shifting the rest of the window and later source elements
        // right by one.
        int i2 = this.offset + i;
        SnapshotStateList list = this.source;
        list.add(i2, obj);
        this.size++;
        this.snapshot = ThrowableFormatter.modificationCount(list);
    }

    @Override 
    public final boolean addAll(Collection collection) {
        // Appends at the window's end by passing the current size as the insertion index.
        return addAll(this.size, collection);
    }
}
