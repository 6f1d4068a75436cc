/*
 * A Set view over a WeightMap. Kind 0 acts as the entry set and any other kind as the key set.
 * Each operation goes to the map's backing map when one exists. Otherwise it works on the map's
 * arrays, using indexOf, the hash table lookup or a WeightIterator.
 */
package com.evrimex.colors.oppo.engine;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class WeightSet extends AbstractSet {
    public final byte kind;
    public final WeightMap map;

    public WeightSet(WeightMap map, byte kind) {
        this.kind = kind;
        this.map = map;
    }

    @Override
    public void clear() {
        // Both kinds clear the whole map.
        switch (kind) {
            case 0:
                map.clear();
                return;
            default:
                map.clear();
                return;
        }
    }

    @Override
    public boolean contains(Object obj) {
        switch (kind) {
            case 0:
                Map backing = map.backingMap();
                if (backing != null) {
                    return backing.entrySet().contains(obj);
                }
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    int index = map.indexOf(entry.getKey());
                    // An entry counts as present only if its key is found and the stored value
                    // matches by Objects.equals, so a null value matches a null entry value.
                    return index != -1 &&
                            Objects.equals(map.values()[index], entry.getValue());
                }
                return false;
            default:
                return map.containsKey(obj);
        }
    }

    @Override
    public Iterator iterator() {
        switch (kind) {
            case 0:
                Map backing = map.backingMap();
                if (backing != null) {
                    return backing.entrySet().iterator();
                }
                return new WeightIterator(map, (byte) 1);
            default:
                Map backingKeys = map.backingMap();
                if (backingKeys != null) {
                    return backingKeys.keySet().iterator();
                }
                return new WeightIterator(map, (byte) 0);
        }
    }

    @Override
    public boolean remove(Object obj) {
        switch (kind) {
            case 0:
                Map backing = map.backingMap();
                if (backing != null) {
                    return backing.entrySet().remove(obj);
                }
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    // Removal through the table is attempted only while isDeleted() is false;
                    // otherwise the call returns false.
                    if (!map.isDeleted()) {
                        int smearedHash = map.computeHash();
                        Object key = entry.getKey();
                        Object value = entry.getValue();
                        Object table = map.table;
                        Objects.requireNonNull(table);
                        // The lookup needs both key and value to match in the slot found through
                        // the smeared hash, and gives -1 when no slot matches.
                        int index = ArrayHashUtils.findEntryIndex(key, value, smearedHash, table, map.hashes(), map.keys(), map.values());
                        if (index != -1) {
                            map.removeAt(index, smearedHash);
                            map.size--;
                            // Raising modCount by 32, the same step WeightIterator.remove adds,
                            // makes any other open iterator fail on its next call.
                            map.modCount += 32;
                            return true;
                        }
                    }
                }
                return false;
            default:
                Map backingKeys = map.backingMap();
                if (backingKeys != null) {
                    return backingKeys.keySet().remove(obj);
                }
                // For the key set, this reports true whenever findValue returns something other
                // than the ABSENT sentinel.
                return map.findValue(obj) != WeightMap.ABSENT;
        }
    }

    @Override
    public int size() {
        switch (kind) {
            case 0:
                return map.size();
            default:
                return map.size();
        }
    }
}
