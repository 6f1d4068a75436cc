/*
 * One iterator type that works in one of two fixed modes, chosen by the constructor. Mode 0 walks
 * map entries through a MapEntryIterator that supports remove. Mode 1 walks a VectorGroup's
 * children read-only. Each method switches on the mode and casts the shared iterator field to the
 * matching type.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.vector.VectorGroup;

import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class DualModeIterator implements Iterator, KMappedMarker {
    public final Iterator iterator;
    public final byte mode;

    public DualModeIterator(MapSource mapSource) {
        this.mode = (byte) 0;
        // Eight node iterators are built up front, each bound back to this iterator, and handed to
        // the MapEntryIterator.
        ReadOnlyArrayIterator[] nodeIterators = new ReadOnlyArrayIterator[8];
        for (int i = 0; i < 8; i++) {
            nodeIterators[i] = new EntryNodeIterator(this);
        }
        this.iterator = new MapEntryIterator(mapSource, nodeIterators);
    }

    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                // Reads the MapEntryIterator's hasNextEntry field directly instead of calling its
                // hasNext method.
                return ((MapEntryIterator) this.iterator).hasNextEntry;
            default:
                return this.iterator.hasNext();
        }
    }

    public final Object next() {
        switch (this.mode) {
            case 0:
                return (Map.Entry) ((MapEntryIterator) this.iterator).next();
            default:
                return (StabilityMarker) this.iterator.next();
        }
    }

    public final void remove() {
        switch (this.mode) {
            case 0:
                ((MapEntryIterator) this.iterator).remove();
                return;
            default:
                // Only mode 1 reaches this branch, and its children list is treated as read-only.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public DualModeIterator(VectorGroup vectorGroup) {
        this.mode = (byte) 1;
        this.iterator = vectorGroup.children.iterator();
    }
}
