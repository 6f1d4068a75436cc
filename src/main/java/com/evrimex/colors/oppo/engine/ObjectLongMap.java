/*
 * Open-addressing hash map from object keys to long values. Keys and values sit in parallel arrays
 * indexed by slot, and metadata packs one control byte per slot, eight to a long. findIndex probes
 * group by group, first matching the key's low 7 hash bits against the control bytes and only then
 * comparing keys with equals. equals, hashCode and toString each walk metadata word by word, visit
 * only slots whose control byte has its high bit clear, and read that slot's key and value.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

public abstract class ObjectLongMap {
    public Object[] keys;
    public long[] metadata;
    public int mask;
    public int size;
    public long[] values;

    // Probes the metadata groups for the key; returns its slot index or -1 when absent.
    public final int findIndex(Object key) {
        // Scrambles the key's hash by multiplying it and folding in a left shift by 16; a null key
        // hashes as 0.
        int hashCode = (key != null ? key.hashCode() : 0) * (-862048943);
        int hash = hashCode ^ (hashCode << 16);
        // Copies the low 7 hash bits into all eight bytes so that one XOR compares the whole group
        // at once.
        long pattern = (hash & 127) * 72340172838076673L;
        int mask = this.mask;
        // The remaining upper bits choose the starting slot, and the mask keeps every probe in
        // range.
        int probe = hash >>> 7;
        int step = 0;
        while (true) {
            int group = probe & mask;
            long[] metadata = this.metadata;
            int word = group >> 3;
            int shift = (group & 7) << 3;
            // Reads the eight control bytes from the group onward even when they straddle two
            // longs; when shift is 0 the sign mask zeroes the second term, since a Java shift by
            // 64 would leave it unchanged.
            long control = (metadata[word] >>> shift) | ((metadata[word + 1] << (64 - shift)) & ((-(long) shift) >> 63));
            long matches = control ^ pattern;
            // Sets the high bit of each byte that equals the pattern; this test can report false
            // matches, which is why every candidate is checked with equals.
            long candidates = (matches - 72340172838076673L) & (~matches) & 0x8080808080808080L;
            while (candidates != 0) {
                int index = ((Long.numberOfTrailingZeros(candidates) >> 3) + group) & mask;
                if (Intrinsics.areEqual(this.keys[index], key)) {
                    return index;
                }
                // Clears the lowest candidate bit to move on to the next matching byte.
                candidates &= candidates - 1;
            }
            // Stops when the group holds a control byte with its high bit set and bit 1 clear,
            // since the key cannot lie past it.
            if ((control & ((~control) << 6) & 0x8080808080808080L) != 0) {
                return -1;
            }
            // The step grows by 8 per group, so the offsets probed are 8, 24, 48 and so on from
            // the start.
            step += 8;
            probe = group + step;
        }
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Maps of different sizes can never be equal; with sizes equal, finding each of this map's
        // entries in the other one is enough.
        if (!(obj instanceof ObjectLongMap) || ((ObjectLongMap) obj).size != this.size) {
            return false;
        }
        Object[] keys = this.keys;
        long[] values = this.values;
        long[] metadata = this.metadata;
        // The last long of metadata is never scanned; e.g. length 3 scans longs 0 and 1.
        int lastGroup = metadata.length - 2;
        if (lastGroup < 0) {
            return true;
        }
        int group = 0;
        while (true) {
            long control = metadata[group];
            // Skips a long only when every byte has its high bit set and its low bit clear, which
            // means no slot in it holds an entry.
            if (((((~control) << 7) & control) & (-9187201950435737472L)) != -9187201950435737472L) {
                // Gives 8 slots for every long before lastGroup and 7 for lastGroup itself, after
                // which the walk ends.
                int slots = 8 - ((~(group - lastGroup)) >>> 31);
                for (int slot = 0; slot < slots; slot++) {
                    // A control byte below 128, with its high bit clear, marks a slot that holds
                    // an entry.
                    if ((255 & control) < 128) {
                        int index = (group << 3) + slot;
                        Object key = keys[index];
                        long value = values[index];
                        int otherIndex = ((ObjectLongMap) obj).findIndex(key);
                        // An entry fails if its key is missing from the other map or is stored
                        // there with a different long value.
                        if (otherIndex < 0 || value != ((ObjectLongMap) obj).values[otherIndex]) {
                            return false;
                        }
                    }
                    control >>= 8;
                }
                if (slots != 8) {
                    return true;
                }
            }
            if (group == lastGroup) {
                return true;
            }
            group++;
        }
    }

    public final int hashCode() {
        Object[] keys = this.keys;
        long[] values = this.values;
        long[] metadata = this.metadata;
        int lastGroup = metadata.length - 2;
        // Empty metadata gives a hash of 0.
        if (lastGroup < 0) {
            return 0;
        }
        int hash = 0;
        int group = 0;
        while (true) {
            long control = metadata[group];
            if (((((~control) << 7) & control) & (-9187201950435737472L)) != -9187201950435737472L) {
                int slots = 8 - ((~(group - lastGroup)) >>> 31);
                for (int slot = 0; slot < slots; slot++) {
                    if ((255 & control) < 128) {
                        int index = (group << 3) + slot;
                        Object key = keys[index];
                        // Summing the value hash XOR the key hash of each entry makes the result
                        // independent of slot order, in step with equals.
                        hash += Long.hashCode(values[index]) ^ (key != null ? key.hashCode() : 0);
                    }
                    control >>= 8;
                }
                if (slots != 8) {
                    return hash;
                }
            }
            if (group == lastGroup) {
                return hash;
            }
            group++;
        }
    }

    public final String toString() {
        // An empty map prints as "{}" without walking metadata.
        if (this.size == 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder("{");
        Object[] keys = this.keys;
        long[] values = this.values;
        long[] metadata = this.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            int written = 0;
            while (true) {
                long control = metadata[group];
                if (((((~control) << 7) & control) & (-9187201950435737472L)) != -9187201950435737472L) {
                    int slots = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slots; slot++) {
                        if ((255 & control) < 128) {
                            int index = (group << 3) + slot;
                            Object key = keys[index];
                            long value = values[index];
                            // A map stored as its own key prints as "(this)" instead of recursing
                            // into toString.
                            if (key == this) {
                                key = "(this)";
                            }
                            sb.append(key);
                            sb.append("=");
                            sb.append(value);
                            written++;
                            // Counting entries against size puts the separator only between
                            // entries, never after the last.
                            if (written < this.size) {
                                sb.append(", ");
                            }
                        }
                        control >>= 8;
                    }
                    if (slots != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
