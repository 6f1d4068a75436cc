/*
 * Holds a TrieMap that starts as TrieMap.EMPTY and merges another message's extension entries into
 * it. putAll clones the map once, guarded by the shared flag, then adds every array-backed entry
 * of the bindings, then every overflow entry.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Map;

public abstract class CopyOnWriteMapBase extends FilterBase implements InitializableMessage {
    public TrieMap map = TrieMap.EMPTY;
    public boolean shared;

    public final void putAll(ExtendableMessage bindings) {
        // The initial map is shared, so copy it before the first write.
        if (!this.shared) {
            this.map = this.map.clone();
            this.shared = true;
        }
        TrieMap trieMap = this.map;
        TrieMap extensions = bindings.extensions;
        int i = 0;
        SortedEntryMap entries;
        // The size is re-read and entries is assigned on each pass, including the last one, so the
        // overflow loop below has entries set even when the array part is empty.
        while (true) {
            int size = extensions.entries.arrayEntries.size();
            entries = extensions.entries;
            if (i >= size) {
                break;
            }
            trieMap.add((Map.Entry) entries.arrayEntries.get(i));
            i++;
        }
        for (Map.Entry entry : (Iterable<Map.Entry>) entries.overflowEntries()) {
            trieMap.add(entry);
        }
    }
}
