/*
 * Stores a set whose layout depends on its size: no storage when empty, the bare element for one,
 * an Object array for two to four, and a LinkedHashSet from five on. add moves the set from one
 * layout to the next as it grows. contains and iterator use size to choose how to read elements,
 * and clear returns the set to the empty layout. Because size alone tells which layout elements
 * holds, the two fields must always change together.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class AdaptiveSet extends MutableSetBase {
    public static final EmptyMarker8 Companion = new EmptyMarker8();
    /**
     * Holds null, a single element, an Object[] of exactly size entries, or a mutable Set,
     * depending on size.
     */
    public Object elements;
    public int size;

    @Override
    public final boolean add(Object element) {
        int count = this.size;
        if(count == 0) {
            this.elements = element;
        }
        else {
            Object current = this.elements;
            if(count != 1) {
                // Here count is 2 to 4, so current is an array whose length equals size.
                if(count < 5) {
                    Object[] array = (Object[])current;
                    if(ArrayHelper.contains(element, array)) {
                        return false;
                    }
                    Object updated;
                    // A fifth element moves the four array entries into a LinkedHashSet, which
                    // keeps insertion order, and then adds the new element.
                    if(this.size == 4) {
                        Object[] copy = Arrays.copyOf(array, array.length);
                        Set set = new LinkedHashSet(CapacityCalculator.mapCapacity(copy.length));
                        ArrayHelper.copyInto(copy, set);
                        set.add(element);
                        updated = set;
                    }
                    else {
                        // Grows the array by one slot and puts the new element last; for example,
                        // size 3 gives an array of 4.
                        Object[] copy = Arrays.copyOf(array, this.size + 1);
                        copy[copy.length - 1] = element;
                        updated = copy;
                    }
                    this.elements = updated;
                }
                else {
                    // The set itself rejects duplicates, so size is left unchanged.
                    if(!TypeCasts.asMutableSet(current).add(element)) {
                        return false;
                    }
                }
            }
            else {
                // With one element, a distinct value starts a two-slot array holding the old
                // element first.
                if(Intrinsics.areEqual(current, element)) {
                    return false;
                }
                this.elements = new Object[]{this.elements, element};
            }
        }
        // Reached only when the element was new, so size counts distinct elements.
        this.size = count + 1;
        return true;
    }

    @Override  // com.evrimex.colors.oppo.engine.MutableSetBase
    public final int getSize() {
        return this.size;
    }

    @Override
    public final void clear() {
        this.elements = null;
        this.size = 0;
    }

    @Override
    public final boolean contains(Object element) {
        if(this.getSize() == 0) {
            return false;
        }
        if(this.getSize() == 1) {
            return Intrinsics.areEqual(this.elements, element);
        }
        int count = this.getSize();
        Object current = this.elements;
        if(count < 5) {
            return ArrayHelper.contains(element, ((Object[])current));
        }
        return ((Set)current).contains(element);
    }

    @Override
    public final Iterator iterator() {
        int count = this.size;
        if(count == 0) {
            // Each branch below mirrors the storage layout that add chose for this size.
            return Collections.EMPTY_SET.iterator();
        }
        Object current = this.elements;
        if(count == 1) {
            return new SingleElementIterator(current, (byte) 1);
        }
        if(count < 5) {
            return new ArrayIterator(((Object[])current));
        }
        return TypeCasts.asMutableSet(current).iterator();
    }
}
