/*
 * Holds a mutable level together with three lists and an insertion-ordered map, all created empty
 * at construction.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class StateBuffer {
    public int level;
    public final ArrayList names;
    public final ArrayList tags;
    public final ArrayList rules;
    public final LinkedHashMap entries;

    public StateBuffer(int nodeNumber, String command) {
        // Throws NullPointerException when command is null; the string itself is not stored.
        command.getClass();
        this.level = nodeNumber;
        this.names = new ArrayList(0);
        this.tags = new ArrayList(0);
        this.rules = new ArrayList(0);
        this.entries = new LinkedHashMap(0);
        Element2.Companion.getClass();
        Iterable elements = ElementRegistry.all();
        new ArrayList();
        Iterator it = elements.iterator();
        while (it.hasNext()) {
            ((Element2) it.next()).getClass();
        }
    }
}
