/*
 * Maps int keys to values in an open-addressing table whose control bytes are packed eight per
 * long, so each probe step tests a whole group of eight slots with word arithmetic. get and
 * findSlot hash the key the same way: the upper bits choose where probing starts and the low seven
 * bits are the byte stored in control. put relies on findSlot, which returns the key's existing
 * slot or claims a new one, first rehashing in place or growing when growthLeft is used up.
 * removeAt turns a slot into a deleted byte that later inserts may reuse, and the word written for
 * any of the first eight slots is also copied into the last control word.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Arrays;

/**
 * Open-addressing map from int keys to values. Every slot has a control byte in {@code control}:
 * 0x80 marks an empty slot, 0xFE a deleted one, and a value below 0x80 holds the low 7 bits of the
 * key's hash. Slots are probed in groups of eight control bytes.
 */
public final class SwissHashMap extends OpenAddressingMap {
    /**
     * Count of empty slots that inserts may still fill; clear, initCapacity and the in-place
     * rehash set it to maxLoad(capacityMask) minus size, claiming an empty slot lowers it, and
     * removeAt never raises it.
     */
    public int growthLeft;

    public SwissHashMap() {
        this(6);
    }

    public SwissHashMap(int i) {
        this.control = CapacityMath.EMPTY_CONTROL;
        this.keys = EmptyIntArrayHolder.EMPTY;
        this.values = StreamCloser.EMPTY_VALUES;
        if (i < 0) {
            Errors.fail("Capacity must be a positive value.");
            throw null;
        }
        // initCapacity reads size, which is still zero here, so growthLeft starts at the full
        // maxLoad for the new capacity.
        initCapacity(CapacityMath.capacityFor(i));
    }

    public final void clear() {
        this.size = 0;
        long[] jArr = this.control;
        if (jArr != CapacityMath.EMPTY_CONTROL) {
            // Filling also overwrites the sentinel byte at position capacityMask, so the next
            // lines set it back to 0xFF, which neither the empty test nor the available test
            // accepts.
            ArrayOps.fill(jArr, -9187201950435737472L);
            long[] jArr2 = this.control;
            int i = this.capacityMask;
            int i2 = i >> 3;
            long sentinel = 255L << ((i & 7) << 3);
            jArr2[i2] = jArr2[i2] & ~sentinel | sentinel;
        }
        // Keys are left in place because control bytes alone decide which slots are occupied.
        ArrayOps.fillRange(0, this.capacityMask, null, this.values);
        this.growthLeft = CapacityMath.maxLoad(this.capacityMask) - this.size;
    }

    public final int findSlot(int i) {
        // h1 picks where probing starts and h2 is the hash byte; h2 is below 0x80, so it can never
        // read as empty, deleted or sentinel.
        int hash = Integer.hashCode(i) * -862048943;
        hash ^= hash << 16;
        int h1 = hash >>> 7;
        int h2 = hash & 127;
        int mask = this.capacityMask;
        int probe = h1 & mask;
        int step = 0;
        while (true) {
            long[] control = this.control;
            int word = probe >> 3;
            int shift = (probe & 7) << 3;
            // Eight control bytes starting at the probe position; the next word only counts when shift != 0
            long low = control[word] >>> shift;
            long group = control[word + 1] << 64 - shift & -(long) shift >> 63 | low;
            long hashByte = h2;
            long cmp = group ^ hashByte * 72340172838076673L;
            // Each set flag in match marks a group byte that may equal h2; the loop takes them
            // lowest first and accepts one only after comparing the stored key.
            for (long match = ~cmp & cmp - 72340172838076673L & 0x8080808080808080L; match != 0L; match &= match - 1L) {
                int candidate = probe + (Long.numberOfTrailingZeros(match) >> 3) & mask;
                if (this.keys[candidate] == i) {
                    return candidate;
                }
            }
            // An empty slot in the group ends the probe: the key is absent, so insert it
            if ((~group << 6 & group & 0x8080808080808080L) != 0L) {
                // The first empty or deleted slot on the same probe sequence may come before the
                // empty byte just seen, so reusing it keeps later lookups short.
                int index = findEmptySlot(h1);
                int emptyDecrement;
                // Room must be made only when growth is used up and the chosen slot is not
                // deleted, because reusing a deleted slot costs no growth.
                if (this.growthLeft == 0
                        && (this.control[index >> 3] >> ((index & 7) << 3) & 0xffL) != 254L) {
                    int capacity = this.capacityMask;
                    // With capacityMask 127, size 99 gives 3168 <= 3175 and rehashes in place,
                    // while size 100 gives 3200 > 3175 and grows.
                    if (capacity > 8 && Long.compareUnsigned(this.size * 32L, capacity * 25L) <= 0) {
                        // Few live entries: drop deleted slots by rehashing in place
                        long[] ctrl = this.control;
                        int cap = this.capacityMask;
                        int[] keys = this.keys;
                        Object[] values = this.values;
                        int groupCount = cap + 7 >> 3;
                        for (int g = 0; g < groupCount; g++) {
                            long special = ctrl[g] & 0x8080808080808080L;
                            // Full bytes become 0xFE, marking entries still to be placed, while
                            // empty and deleted bytes become 0x80, so old tombstones are freed.
                            ctrl[g] = 0xfefefefefefefefeL & ~special + (special >>> 7);
                        }
                        int lastIndex = ArrayOps.lastIndex(ctrl);
                        int beforeLast = lastIndex - 1;
                        // The conversion also turned the sentinel into an empty byte; this
                        // restores it, and the next line refreshes the copy of word 0 kept past
                        // the end.
                        ctrl[beforeLast] = ctrl[beforeLast] & 0xffffffffffffffL | 0xff00000000000000L;
                        ctrl[lastIndex] = ctrl[0];
                        int slot = 0;
                        while (slot != cap) {
                            int slotWord = slot >> 3;
                            long slotBits = ctrl[slotWord];
                            int slotShift = (slot & 7) << 3;
                            long slotControl = slotBits >> slotShift & 0xffL;
                            // Only the 0xFE bytes set above are entries still waiting to be
                            // placed; everything else is skipped.
                            if (slotControl == 128L || slotControl != 254L) {
                                slot++;
                                continue;
                            }
                            int slotHash = Integer.hashCode(keys[slot]) * -862048943;
                            slotHash ^= slotHash << 16;
                            int slotH1 = slotHash >>> 7;
                            int target = findEmptySlot(slotH1);
                            int probeStart = slotH1 & cap;
                            // If the free slot and the current slot fall in the same eight-slot
                            // group counted from the probe start, lookups reach the entry either
                            // way, so it stays put.
                            if ((target - probeStart & cap) / 8 == (slot - probeStart & cap) / 8) {
                                // Already in the right group: only restore its hash byte
                                ctrl[slotWord] = (long) (slotHash & 0x7f) << slotShift | ~(255L << slotShift) & ctrl[slotWord];
                                ctrl[ctrl.length - 1] = ctrl[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                slot++;
                                continue;
                            }
                            int targetWord = target >> 3;
                            long targetBits = ctrl[targetWord];
                            int targetShift = (target & 7) << 3;
                            if ((targetBits >> targetShift & 0xffL) == 128L) {
                                ctrl[targetWord] = ~(255L << targetShift) & targetBits | (long) (slotHash & 0x7f) << targetShift;
                                ctrl[slotWord] = ctrl[slotWord] & ~(255L << slotShift) | 128L << slotShift;
                                keys[target] = keys[slot];
                                keys[slot] = 0;
                                values[target] = values[slot];
                                values[slot] = null;
                            } else {
                                // Swap with the entry at the target and handle this slot again
                                ctrl[targetWord] = (long) (slotHash & 0x7f) << targetShift | ~(255L << targetShift) & targetBits;
                                int swappedKey = keys[target];
                                keys[target] = keys[slot];
                                keys[slot] = swappedKey;
                                Object swappedValue = values[target];
                                values[target] = values[slot];
                                values[slot] = swappedValue;
                                // The swapped-in entry still needs placing, so the decrement
                                // together with the slot++ below makes the loop handle this slot
                                // again.
                                slot--;
                            }
                            ctrl[ctrl.length - 1] = ctrl[0] & 0xffffffffffffffL | 0x8000000000000000L;
                            slot++;
                        }
                        emptyDecrement = 1;
                        // Freed tombstones make growth available again, so it is recomputed from
                        // the current size.
                        this.growthLeft = CapacityMath.maxLoad(this.capacityMask) - this.size;
                    } else {
                        emptyDecrement = 1;
                        int newCapacity = CapacityMath.nextCapacity(this.capacityMask);
                        long[] oldControl = this.control;
                        int[] oldKeys = this.keys;
                        Object[] oldValues = this.values;
                        int oldCapacity = this.capacityMask;
                        // initCapacity computes growthLeft from the unchanged size, so entries
                        // copied below are already counted, and findEmptySlot now probes the new
                        // arrays.
                        initCapacity(newCapacity);
                        long[] newControl = this.control;
                        int[] newKeys = this.keys;
                        Object[] newValues = this.values;
                        int newMask = this.capacityMask;
                        for (int from = 0; from < oldCapacity; from++) {
                            // Only full slots, whose control byte is below 0x80, are copied, which
                            // drops deleted markers.
                            if ((oldControl[from >> 3] >> ((from & 7) << 3) & 0xffL) < 128L) {
                                int key = oldKeys[from];
                                int keyHash = Integer.hashCode(key) * -862048943;
                                keyHash ^= keyHash << 16;
                                int target = findEmptySlot(keyHash >>> 7);
                                int targetWord = target >> 3;
                                int targetShift = (target & 7) << 3;
                                newControl[(target - 7 & newMask) + (newMask & 7) >> 3] = newControl[targetWord] = newControl[targetWord]
                                        & ~(255L << targetShift) | (long) (keyHash & 0x7f) << targetShift;
                                newKeys[target] = key;
                                newValues[target] = oldValues[from];
                            }
                        }
                    }
                    // Growing or rehashing moved entries, so the slot must be searched again in
                    // the new layout.
                    index = findEmptySlot(h1);
                } else {
                    emptyDecrement = 1;
                }
                this.size++;
                int growth = this.growthLeft;
                long[] controlBytes = this.control;
                int indexWord = index >> 3;
                long indexBits = controlBytes[indexWord];
                int indexShift = (index & 7) << 3;
                // Reusing a deleted slot does not use up growth
                this.growthLeft = growth - ((indexBits >> indexShift & 0xffL) != 128L ? 0 : emptyDecrement);
                int capacityNow = this.capacityMask;
                // With capacityMask 31, index 3 gives ((3 - 7) & 31) + 7 = 35, so word 4 also gets
                // word 0; index 20 gives 27 >> 3 = 2, the same word twice.
                controlBytes[(index - 7 & capacityNow) + (capacityNow & 7) >> 3] = controlBytes[indexWord] = indexBits
                        & ~(255L << indexShift) | hashByte << indexShift;
                // Returns with only the control byte set, so the caller must write the key and
                // value at this index.
                return index;
            }
            step += 8;
            probe = probe + step & mask;
        }
    }

    /**
     * Probing never checks keys, so it returns the first slot that is empty or deleted along the
     * same sequence that h1 gives get and findSlot.
     */
    public final int findEmptySlot(int i) {
        int mask = this.capacityMask;
        int probe = i & mask;
        int step = 0;
        while (true) {
            long[] control = this.control;
            int word = probe >> 3;
            int shift = (probe & 7) << 3;
            long low = control[word] >>> shift;
            long group = control[word + 1] << 64 - shift & -(long) shift >> 63 | low;
            // Bytes that are empty or deleted
            long available = group & ~group << 7 & 0x8080808080808080L;
            if (available != 0L) {
                return probe + (Long.numberOfTrailingZeros(available) >> 3) & mask;
            }
            step += 8;
            // Step grows by eight each round, so the probe moves 8, 24, 48 slots past the start,
            // wrapped by mask.
            probe = probe + step & mask;
        }
    }

    public final void initCapacity(int i) {
        int max;
        if (i > 0) {
            // Any positive request yields at least 7 slots.
            max = Math.max(7, CapacityMath.log2(i));
        } else {
            max = 0;
        }
        this.capacityMask = max;
        long[] jArr;
        if (max == 0) {
            jArr = CapacityMath.EMPTY_CONTROL;
        } else {
            // For max 31 this gives 46 & ~7 = 40, so five words: four for slots and the sentinel
            // plus one for the copy of word 0.
            int length = (max + 15 & ~7) >> 3;
            jArr = new long[length];
            Arrays.fill(jArr, 0, length, -9187201950435737472L);
        }
        this.control = jArr;
        int i2 = max >> 3;
        long j = jArr[i2];
        long sentinel = 255L << ((max & 7) << 3);
        jArr[i2] = j & ~sentinel | sentinel;
        this.growthLeft = CapacityMath.maxLoad(this.capacityMask) - this.size;
        this.keys = new int[max];
        this.values = new Object[max];
    }

    /**
     * Returns null both when the key is absent and when null was stored for it.
     */
    public final Object get(int i) {
        int hash = Integer.hashCode(i) * -862048943;
        hash ^= hash << 16;
        int h2 = hash & 127;
        int mask = this.capacityMask;
        int probe = hash >>> 7 & mask;
        int step = 0;
        while (true) {
            long[] control = this.control;
            int word = probe >> 3;
            int shift = (probe & 7) << 3;
            long low = control[word] >>> shift;
            long group = control[word + 1] << 64 - shift & -(long) shift >> 63 | low;
            long cmp = h2 * 72340172838076673L ^ group;
            long match = ~cmp & cmp - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int found;
                if (match != 0L) {
                    found = (Long.numberOfTrailingZeros(match) >> 3) + probe & mask;
                    if (this.keys[found] != i) {
                        match &= match - 1L;
                        continue;
                    }
                } else {
                    // Deleted bytes do not end the search; only an empty byte in the group proves
                    // the key is absent.
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        step += 8;
                        probe = probe + step & mask;
                        break;
                    }
                    found = -1;
                }
                // A found entry's value is returned
                if (found >= 0) {
                    return this.values[found];
                }
                return null;
            }
        }
    }

    /**
     * Expects i to be an occupied slot; the key stays in keys and growthLeft is not given back, so
     * the tombstone still counts against growth.
     */
    public final Object removeAt(int i) {
        this.size--;
        long[] jArr = this.control;
        int mask = this.capacityMask;
        int i3 = i >> 3;
        int i4 = (i & 7) << 3;
        jArr[(i - 7 & mask) + (mask & 7) >> 3] = jArr[i3] = jArr[i3] & ~(255L << i4) | 254L << i4;
        Object[] objArr = this.values;
        Object obj = objArr[i];
        objArr[i] = null;
        return obj;
    }

    /**
     * findSlot must come first because it sets the control byte and size before the key and value
     * are stored.
     */
    public final void put(int i, Object obj) {
        int findSlot = findSlot(i);
        this.keys[findSlot] = i;
        this.values[findSlot] = obj;
    }
}
