/*
 * Wraps a non-null list of element nodes and can derive a new list by resolving each node against
 * a given encoder.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import java.util.Objects;

public abstract class ElementList {
    public final List elements;

    public ElementList(List elements) {
        Objects.requireNonNull(elements);
        this.elements = elements;
    }

    /**
     * Resolves every node in order into a fresh builder, so the result keeps the same size and
     * order, this list is left as it is, and an empty list yields an empty ElementListImpl.
     */
    public ElementList resolve(RangeEncoder pivot) {
        GrowableList mutableList = ListFactory.createBuilder();
        List elements = this.elements;
        int size = elements.size();
        for (int i = 0; i < size; i++) {
            mutableList.add(((ElementNode) elements.get(i)).resolve(pivot));
        }
        GrowableList list = ListFactory.build(mutableList);
        return new ElementListImpl(Objects.requireNonNull(list));
    }
}
