/*
 * Slot record with an id, name, kind and variance, a one-capacity pending list and one empty
 * TypedList per registry element. The three-argument constructor starts the id at 0. The items
 * list follows the order in which ElementRegistry.elements() returns elements.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class ResourceSlot {
    public final ArrayList pending;
    public int id;
    public final ArrayList items;
    public final int kind;
    public final String name;
    public final Variance variance;

    public ResourceSlot(String str, int i, Variance variance) {
        this(0, str, i, variance);
    }

    public ResourceSlot(int i, String str, int i2, Variance variance) {
        // A null name throws NullPointerException here, before any field is assigned.
        str.getClass();
        this.id = i;
        this.name = str;
        this.kind = i2;
        this.variance = variance;
        this.pending = new ArrayList(1);
        SlotElement.Companion.getClass();
        // One TypedList is added per element, so items.size() equals the registry's element count.
        Iterable elements = ElementRegistry.elements();
        Collection arrayList = new ArrayList(CollectionUtils.sizeOf(elements, 10));
        Iterator it = elements.iterator();
        while (it.hasNext()) {
            ((DefaultSlotElement) ((SlotElement) it.next())).getClass();
            arrayList.add(new TypedList());
        }
        this.items = (ArrayList) arrayList;
    }
}
