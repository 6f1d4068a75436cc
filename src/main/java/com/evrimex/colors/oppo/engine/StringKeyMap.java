/*
 * Maps strings to non-null values while ignoring key case, using linear probing over power-of-two
 * tables plus an order list kept beside the table. insert is the single write path, shared by put,
 * putAll and its own rehash; remove repairs the probe run behind a deleted entry and rewrites the
 * order list for any entry it moves. The Map views are created on first request and cached in
 * fields.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * Open-addressing map with case-insensitive string keys. {@code slots} records the
 * table positions in insertion order; removed entries are marked with -1.
 */
public final class StringKeyMap implements Map, Provider {
    /**
     * Counts live entries only; slotCount below also counts order-list records that remove has
     * marked -1.
     */
    public int size;
    public int slotCount;
    /**
     * Once allocated, these three arrays share one length, a power of two starting at 8, so "&
     * length - 1" wraps any probe index into range.
     */
    public String[] keys = EMPTY_KEYS;
    public Object[] values = EMPTY_VALUES;
    public int[] slots = EMPTY_INDEX;
    public KeyMapSetView keySetView;
    public KeyMapSetView entrySetView;
    public KeyMapValues valuesView;
    /**
     * Returns the table position holding key, matched with equalsIgnoreCase, or -1. Probing starts
     * at the hash position and steps one cell forward with wrap-around until a match or an empty
     * cell; it always ends because growth keeps at least a quarter of the table empty.
     */
    public final int indexOf(String key) {
        int result;
        int slot;
        // The size check keeps an empty map off the zero-length EMPTY_KEYS array, where the mask
        // would be -1 and indexing would fail.
        if (this.size != 0) {
            slot = KeyHashing.hash(key) & this.keys.length - 1;

             while(true) {
                 String k = this.keys[slot];
                 if (k == null) {
                     return -1;
                 }

                 if (k.equalsIgnoreCase(key)) {
                     result = slot;
                     break;
                 }

                 slot = slot + 1 & this.keys.length - 1;
             }
        } else {
            result = -1;
        }

        return result;
    }
    /**
     * Stores value under key and returns the value it replaced, or null for a new key. A replaced
     * entry keeps the key spelling stored first: inserting "ABC" over "abc" changes only the
     * value.
     */
    public final Object insert(Object value, String key) {
        // These calls throw NullPointerException for a null key or value, so the map never holds
        // nulls.
        key.getClass();
        value.getClass();
        // The first insert allocates tables of 8, with every order record set to -1.
        if (this.keys == StringKeyMap.EMPTY_KEYS) {
            this.keys = new String[8];
            this.values = new Object[8];
            int[] sls = new int[8];

            int i;
            for (i = 0; i < 8; ++i) {
                sls[i] = -1;
            }

            this.slots = sls;
        }

        int k = KeyHashing.hash(key);
        int i = k & this.keys.length - 1;

        while (true) {
            String sk = this.keys[i];
            if (sk == null) {
                // grow and rehash once the table is three quarters full
                String[] oldKeys = this.keys;
                // Checked only when the key is new. With 8 cells and 6 entries, 24 >= 24, so the
                // table doubles to 16 before the seventh entry goes in.
                if (this.size * 4 >= oldKeys.length * 3) {
                    int capacity = oldKeys.length * 2;
                    Object[] oldValues = this.values;
                    int[] tmp = this.slots;
                    int tmpLen = this.slotCount;
                    this.keys = new String[capacity];
                    this.values = new Object[capacity];
                    int[] fresh = new int[capacity];

                    for (int j = 0; j < capacity; ++j) {
                        fresh[j] = -1;
                    }

                    this.slots = fresh;
                    this.size = 0;
                    this.slotCount = 0;

                    // Old entries are re-inserted in old order-list order, so relative order
                    // survives and removed markers are dropped; the recursive insert can't grow
                    // again, since the entries fill at most 3/8 of the doubled table.
                    for (int j = 0; j < tmpLen; ++j) {
                        int slot = tmp[j];
                        if (slot >= 0) {
                            String ok = oldKeys[slot];
                            if (ok != null) {
                                Object ov = oldValues[slot];
                                ov.getClass();
                                this.insert(ov, ok);
                            }
                        }
                    }
                }

                // The probe restarts from the full hash because the table may just have been
                // rebuilt at a new size, which makes i stale.
                for (k = k & this.keys.length - 1; this.keys[k] != null; k = k + 1 & this.keys.length - 1) {
                }

                int sl = this.slotCount;
                // slotCount includes -1 markers left by remove, so the order list can fill while
                // the table still has room; compaction keeps only records whose cell still holds a
                // key.
                if (sl == this.slots.length && sl != 0) {
                    // the order list is full: compact it by dropping removed entries
                    int live = 0;
                    int j = 0;
                    int[] ss;

                    while (true) {
                        ss = this.slots;
                        if (j >= sl) {
                            break;
                        }

                        int slot = ss[j];
                        if (slot >= 0 && this.keys[slot] != null) {
                            ss[live] = slot;
                            live++;
                        }

                        ++j;
                    }

                    // Records past the live prefix are reset to -1 so stale positions aren't read
                    // as entries.
                    for (int n = live; n < ss.length; ++n) {
                        this.slots[n] = -1;
                    }

                    this.slotCount = live;
                    sl = live;
                }

                this.keys[k] = key;
                this.values[k] = value;
                this.slotCount = sl + 1;
                // The new entry's table position is appended to the order list.
                this.slots[sl] = k;
                ++this.size;
                return null;
            }

            // Same key under any casing: the value is replaced in place and size stays unchanged.
            if (sk.equalsIgnoreCase(key)) {
                Object v = this.values[i];
                this.values[i] = value;
                return v;
            }

            i = i + 1 & this.keys.length - 1;
        }
    }

    @Override
    public final void clear() {
        // The arrays keep their current length; only their contents are reset.
        if (this.size > 0) {
            ArrayFill.fill(null, this.keys);
            ArrayFill.fill(null, this.values);
            ArrayFill.fillInts(-1, 0, 6, this.slots);
            this.size = 0;
            this.slotCount = 0;
        }
    }

    @Override
    public final boolean containsKey(Object key) {
        return key instanceof String && this.indexOf((String) key) >= 0;
    }

    @Override
    public final boolean containsValue(Object value) {
        // Stored values are never null, so null can't match; the scan covers every table cell
        // rather than the order list.
        if (value == null) {
            return false;
        } else if (this.size == 0) {
            return false;
        } else {
            int i = 0;

            for(int n = this.values.length; i < n; ++i) {
                if (this.keys[i] != null && Intrinsics.areEqual(this.values[i], value)) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public final Set entrySet() {
        return this.entrySetView != null ? this.entrySetView : (this.entrySetView = new KeyMapSetView(this, (byte)0));
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof StringKeyMap)) {
            return false;
        } else if (((StringKeyMap) other).size != this.size) {
            return false;
        } else {
            int i = 0;

            for(int n = this.keys.length; i < n; ++i) {
                String sk = this.keys[i];
                if (sk != null) {

                    Object sv = this.values[i];
                    if (Intrinsics.areEqual(((StringKeyMap) other).get(sk), sv)) {
                        continue;
                    }

                    return false;
                }
            }
            return true;
        }
    }

    @Override
    public final Object get(Object key) {
        int i = key instanceof String ? this.indexOf((String) key) : -1;
        return i >= 0 ? this.values[i] : null;
    }

    @Override
    public final int hashCode() {
        int h = 0;
        int i = 0;

        for(int n = this.keys.length; i < n; ++i) {
            String sk = this.keys[i];
            if (sk != null) {
                int hk = KeyHashing.hash(sk);
                Object sv = this.values[i];
                int hv = sv != null ? sv.hashCode() : 0;
                h += hk ^ hv;
            }
        }
        return h;
    }

    @Override
    public final boolean isEmpty() {
        return this.size == 0;
    }

    @Override
    public final Set keySet() {
        return this.keySetView != null ? this.keySetView : (this.keySetView = new KeyMapSetView(this, (byte)1));
    }

    @Override
    public final Object put(Object key, Object value) {
        // The key is cast to String, so a non-String key throws ClassCastException; the arguments
        // are swapped to fit insert's order.
        return this.insert(value, (String) key);
    }

    @Override
    public final void putAll(Map from) {
        from.getClass();
        // Each entry goes through insert, so a later key that differs only in case overwrites an
        // earlier one.
        Iterator<Map.Entry> iterator = from.entrySet().iterator();

         while (iterator.hasNext()) {
             Map.Entry entry = iterator.next();
             String k = (String) entry.getKey();
             this.insert(entry.getValue(), k);
         }
    }

    @Override
    public final Object remove(Object key) {
        Object v = null;
        int index;
        if (key instanceof String && (index = this.indexOf((String) key)) >= 0) {
            v = this.values[index];

            // The order record is marked -1 instead of being removed, keeping other records in
            // place; insert compacts these markers later.
            for(int i = 0, n = this.slotCount; i < n; ++i) {
                if (this.slots[i] == index) {
                    this.slots[i] = -1;
                    break;
                }
            }

            this.keys[index] = null;
            this.values[index] = null;
            --this.size;
            ++index;

            // re-insert the rest of the probe run so later lookups still reach it
             while(true) {
                // Example with 8 cells: A and B both hash to 2, with A at 2 and B at 3. Removing A
                // empties 2, so B is lifted and re-inserted at 2, and a lookup for B starting at 2
                // no longer stops on an empty cell.
                index &= this.keys.length - 1;
                String shiftKey = this.keys[index];
                if (shiftKey == null) {
                    break;
                }

                Object shiftVal = this.values[index];
                this.keys[index] = null;
                this.values[index] = null;
                // size drops while the entry is lifted out and rises again when it is placed, so
                // the count ends unchanged.
                --this.size;
                shiftVal.getClass();
                int slot = KeyHashing.hash(shiftKey) & this.keys.length - 1;

                while(true) {
                    String sk = this.keys[slot];
                    if (sk == null) {
                        this.keys[slot] = shiftKey;
                        this.values[slot] = shiftVal;
                        ++this.size;
                        break;
                    }

                    if (sk.equalsIgnoreCase(shiftKey)) {
                        this.values[slot] = shiftVal;
                        break;
                    }

                    slot = slot + 1 & this.keys.length - 1;
                }

                // The moved entry's order record is rewritten from its old position to its new
                // one, keeping its place in insertion order.
                for(int i = 0, n = this.slotCount; i < n; ++i) {
                    if (this.slots[i] == index) {
                        this.slots[i] = slot;
                        break;
                    }
                }

                ++index;
            }
        }

        return v;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Collection values() {
        return this.valuesView != null ? this.valuesView : (this.valuesView = new KeyMapValues(this));
    }

    /**
     * Shared zero-length arrays; insert compares keys to EMPTY_KEYS by identity to detect a map
     * that has never allocated.
     */
    public static final String[] EMPTY_KEYS = new String[0];
    public static final Object[] EMPTY_VALUES = new Object[0];
    public static final int[] EMPTY_INDEX = new int[0];
}
