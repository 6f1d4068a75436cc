/*
 * Holds a palette's level together with working lists and a lookup map, all empty at construction.
 * The cells list receives one new ElementInfo for each entry of ElementRegistry, so its length
 * equals the registry's size.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import kotlin.collections.CollectionsKt;

public final class PaletteState {
    public int level;
    public final ArrayList entries;
    public final ArrayList pending;
    public final LinkedHashMap lookup;
    public final ArrayList buffer;
    public final ArrayList cells;

    public PaletteState(int i) {
        this.level = i;
        this.entries = new ArrayList();
        this.pending = new ArrayList(0);
        this.lookup = new LinkedHashMap(0);
        this.buffer = new ArrayList(0);
        // collectionSizeOrDefault presizes the list to the registry's size when the entries form a
        // collection, and to 10 otherwise.
        Iterable iterable = ElementRegistry.entries();
        // One fresh ElementInfo per registered element.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            ((ElementBase) ((Element2) it.next())).getClass();
            arrayList.add(new ElementInfo());
        }
        this.cells = arrayList;
    }
}
