/*
 * Holds a character key, a list of items and child entries. The constructor scans the children
 * once for each char value below 256, looking for the one child with that key.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CharLookup {
    public final char key;
    public final List<Object> items;
    public final ArrayList<CharLookup> entries;

    public CharLookup(char c, List<Object> items, ArrayList<CharLookup> arrayList) {
        this.key = c;
        this.items = items;
        this.entries = arrayList;
        // For each char value below 256: the single entry with that key, or null when none or several match
        CharLookup[] lookup = new CharLookup[256];
        for (int i = 0; i < 256; i++) {
            boolean found = false;
            Iterator it = this.entries.iterator();
            Object match = null;
            boolean duplicate = false;
            while (it.hasNext()) {
                Object next = it.next();
                // The char key is compared with the int index by its numeric value.
                if (((CharLookup) next).key == i) {
                    if (!found) {
                        found = true;
                        match = next;
                    } else {
                        // A second match settles the slot as ambiguous, so scanning can stop.
                        duplicate = true;
                        break;
                    }
                }
            }
            Object obj;
            if (found) {
                if (duplicate) {
                    match = null;
                }
                obj = match;
            } else {
                obj = null;
            }
            lookup[i] = (CharLookup) obj;
        }
    }
}
