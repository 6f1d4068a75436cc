/*
 * Iterator that walks linked entries from cursor through end inclusive, following next links.
 * supportRemove shifts these bounds when an entry is removed, so iteration never returns or stops
 * on a removed node.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Iterator;

public final class LinkedNodeIterator extends EventHandler2 implements Iterator {
    public LinkedEntry end;
    public LinkedEntry cursor;

    // Moves the iteration bounds off an entry that is being removed
    @Override
    public void supportRemove(LinkedEntry entry) {
        // Removing the only entry left in range clears both bounds and ends iteration.
        if (end == entry && entry == cursor) {
            end = cursor = null;
        }
        if (end == entry) {
            end = end.previous;
        }
        if (cursor == entry) {
            // A removed cursor moves to its successor, unless it was the last entry in range or
            // the range is empty. In those cases iteration stops.
            cursor = cursor == end || end == null ? null : cursor.next;
        }
    }

    @Override
    public boolean hasNext() {
        return cursor != null;
    }

    @Override
    public Object next() {
        var e = cursor;
        cursor = cursor == end || end == null ? null : cursor.next;
        return e;
    }
}
