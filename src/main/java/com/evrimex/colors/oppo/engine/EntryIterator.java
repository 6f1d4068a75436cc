/*
 * Walks a FrameCacheStore's entries while holding the next one in advance, and yields a
 * NestedEntryIterator, the key or the value depending on kind. advance moves the prefetched entry
 * into previousEntry, and remove deletes that entry from the map. The store's modification count
 * is recorded so remove refuses to work after changes made outside this iterator.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class EntryIterator implements Iterator, KMappedMarker {
    public final byte kind;
    public final FrameCacheStore map;
    public final Iterator iterator;
    public Map.Entry nextEntry;
    public Map.Entry previousEntry;
    /**
     * Refreshed after this iterator's own removal, so only changes made elsewhere are reported.
     */
    public int expectedModCount;

    public EntryIterator(FrameCacheStore map, Iterator iterator, byte kind) {
        this.kind = kind;
        this.map = map;
        this.iterator = iterator;
        expectedModCount = map.getModifications().modCount;
        // Prefetches the first entry so hasNext works before any call to next; previousEntry stays
        // null, so calling remove before next fails.
        advance();
    }

    public final void advance() {
        previousEntry = nextEntry;
        nextEntry = iterator.hasNext() ? (Map.Entry) iterator.next() : null;
    }

    @Override
    public boolean hasNext() {
        return nextEntry != null;
    }

    @Override
    public Object next() {
        Map.Entry lastEntryVisited;
        switch (kind) {
            case 0:
                // After advance, previousEntry is the entry just passed, and the returned
                // NestedEntryIterator is built from this iterator.
                advance();
                if (previousEntry != null) {
                    return new NestedEntryIterator(this);
                }
                IllegalStateExceptions.throwIllegalState();
                return null;

            case 1:
                lastEntryVisited = nextEntry;
                if (lastEntryVisited != null) {
                    advance();
                    return lastEntryVisited.getKey();
                }
                IllegalStateExceptions.throwIllegalState();
                return null;

            default:
                lastEntryVisited = nextEntry;
                if (lastEntryVisited != null) {
                    advance();
                    return lastEntryVisited.getValue();
                }
                IllegalStateExceptions.throwIllegalState();
                return null;
        }
    }

    @Override
    public void remove() {
        if (map.getModifications().modCount == expectedModCount) {
            Map.Entry entry = previousEntry;
            if (entry != null) {
                map.remove(entry.getKey());
                // Clearing it makes a second remove fail until next is called again.
                previousEntry = null;
                expectedModCount = map.getModifications().modCount;
            } else {
                IllegalStateExceptions.throwIllegalState();
            }
        } else {
            ErrorReporter4.reportConcurrentModification();
        }
    }

}
