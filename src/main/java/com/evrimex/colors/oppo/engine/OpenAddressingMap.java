/*
 * Read operations for an int-keyed hash table with parallel keys and values arrays and one control
 * byte per slot, eight bytes packed into each long. A lookup hashes the key, uses its low seven
 * bits as a tag and the remaining bits as the first slot, and compares the tag against eight
 * control bytes at once. It confirms each candidate against keys and stops at a group that holds
 * an empty slot. equals, hashCode and toString instead scan the control words one by one and visit
 * only the slots whose control byte has its top bit clear.
 */
package com.evrimex.colors.oppo.engine;

/**
 * Open-addressing map from int keys to values. Slot state is kept in control bytes,
 * eight per long, and probed a group at a time.
 */
public abstract class OpenAddressingMap {
    public long[] controlWords;
    public int[] keys;
    public Object[] values;
    public int mask;
    public int size;

    public final boolean containsKey(int key) {
        // Multiplying by a fixed odd constant and folding in the value shifted left by 16 mixes
        // the key's bits before they are split into the tag and the start slot.
        int hash = Integer.hashCode(key) * -862048943;
        int spread = hash ^ hash << 16;
        int hashLow = spread & 0x7f;
        int mask = this.mask;
        int probeIndex = spread >>> 7 & mask;
        int probeOffset = 0;
        while (true) {
            long[] controlWords = this.controlWords;
            int wordIndex = probeIndex >> 3;
            int shift = (probeIndex & 7) << 3;
            // low holds the bytes from probeIndex to the end of its word, and the next line takes
            // the rest from the following word, so controlWords needs a word after the last group.
            // When shift is 0 the mask term is 0, because a Java shift by 64 would not clear the
            // word.
            long low = controlWords[wordIndex] >>> shift;
            // Eight control bytes starting at the probe position
            long group = controlWords[wordIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            // Multiplying the tag by 0x0101010101010101 copies it into all eight bytes, so the XOR
            // leaves a zero byte wherever a control byte equals the tag.
            long compared = hashLow * 72340172838076673L ^ group;
            // Sets the top bit of each zero byte of compared, which marks the candidate slots; a
            // candidate can be a false match, and the key comparison below rejects it.
            long matches = ~compared & compared - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int index;
                if (matches != 0L) {
                    // The lowest set bit gives the byte within the group; its bit position divided
                    // by 8, plus probeIndex and wrapped by mask, gives the slot.
                    index = (Long.numberOfTrailingZeros(matches) >> 3) + probeIndex & mask;
                    if (keys[index] != key) {
                        // Clears the lowest candidate bit so the next candidate is tried.
                        matches &= matches - 1L;
                        continue;
                    }
                } else {
                    // No empty slot in this group: continue probing
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        // Each jump is 8 larger than the one before, so groups start at p, p+8,
                        // p+24, p+48 and so on, always wrapped by mask.
                        probeOffset += 8;
                        probeIndex = probeIndex + probeOffset & mask;
                        break;
                    }
                    // The search ends at a group that contains an empty slot, and -1 reports the
                    // key as absent.
                    index = -1;
                }
                return index >= 0;
            }
        }
    }

    public final Object get(int key) {
        int hash = Integer.hashCode(key) * -862048943;
        int spread = hash ^ hash << 16;
        int hashLow = spread & 0x7f;
        int mask = this.mask;
        int probeIndex = spread >>> 7 & mask;
        int probeOffset = 0;
        while (true) {
            long[] controlWords = this.controlWords;
            int wordIndex = probeIndex >> 3;
            int shift = (probeIndex & 7) << 3;
            long low = controlWords[wordIndex] >>> shift;
            // Eight control bytes starting at the probe position
            long group = controlWords[wordIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            long compared = hashLow * 72340172838076673L ^ group;
            long matches = ~compared & compared - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int index;
                if (matches != 0L) {
                    index = (Long.numberOfTrailingZeros(matches) >> 3) + probeIndex & mask;
                    if (keys[index] != key) {
                        matches &= matches - 1L;
                        continue;
                    }
                } else {
                    // No empty slot in this group: continue probing
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        probeOffset += 8;
                        probeIndex = probeIndex + probeOffset & mask;
                        break;
                    }
                    index = -1;
                }
                if (index >= 0) {
                    return values[index];
                }
                // null is returned both for a missing key and for a key stored with null;
                // containsKey tells the two cases apart.
                return null;
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OpenAddressingMap)) {
            return false;
        }
        OpenAddressingMap other = (OpenAddressingMap) o;
        // If the sizes are equal and every entry of this map is found in other with an equal
        // value, the maps are equal, so other is never scanned on its own.
        if (other.size != size) {
            return false;
        }
        int[] keys = this.keys;
        Object[] values = this.values;
        long[] controlWords = this.controlWords;
        // The final control word is left out of the scan; with fewer than two words, nothing is
        // scanned and the maps count as equal.
        int lastWord = controlWords.length - 2;
        if (lastWord >= 0) {
            int wordIndex = 0;
            while (true) {
                long word = controlWords[wordIndex];
                // Skips a whole word at once when none of its eight bytes marks a full slot.
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // Evaluates to 7 on the last scanned word and to 8 on every earlier one. For
                    // wordIndex 0 and lastWord 2 the shifted value is 0, while for wordIndex 2 it
                    // is 1.
                    int slotsInWord = 8 - (~(wordIndex - lastWord) >>> 31);
                    for (int slot = 0; slot < slotsInWord; slot++) {
                        // The low byte belongs to the current slot; a value below 128 means its
                        // top bit is clear, which marks an occupied slot.
                        if ((0xffL & word) < 128L) {
                            int index = (wordIndex << 3) + slot;
                            int key = keys[index];
                            Object value = values[index];
                            if (value == null) {
                                // A null value matches only if other holds the key and also maps
                                // it to null, since get alone also returns null for absent keys.
                                if (other.get(key) != null || !other.containsKey(key)) {
                                    return false;
                                }
                            } else if (!value.equals(other.get(key))) {
                                return false;
                            }
                        }
                        word >>= 8;
                    }
                    if (slotsInWord != 8) {
                        return true;
                    }
                }
                if (wordIndex == lastWord) {
                    return true;
                }
                wordIndex++;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int[] keys = this.keys;
        Object[] values = this.values;
        long[] controlWords = this.controlWords;
        int lastWord = controlWords.length - 2;
        if (lastWord >= 0) {
            int wordIndex = 0;
            int hash = 0;
            while (true) {
                long word = controlWords[wordIndex];
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotsInWord = 8 - (~(wordIndex - lastWord) >>> 31);
                    for (int slot = 0; slot < slotsInWord; slot++) {
                        if ((0xffL & word) < 128L) {
                            int index = (wordIndex << 3) + slot;
                            int key = keys[index];
                            Object value = values[index];
                            int keyHash = Integer.hashCode(key);
                            // A sum of value hash XOR key hash per entry does not depend on slot
                            // order, so maps with equal entries but different layouts hash alike.
                            hash += (value != null ? value.hashCode() : 0) ^ keyHash;
                        }
                        word >>= 8;
                    }
                    if (slotsInWord != 8) {
                        return hash;
                    }
                }
                if (wordIndex == lastWord) {
                    return hash;
                }
                wordIndex++;
            }
        }
        // With fewer than two control words, no entries are visited and the hash is 0.
        return 0;
    }

    @Override
    public final String toString() {
        OpenAddressingMap openAddressingMap = this;
        if (openAddressingMap.size == 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder("{");
        int[] keys = openAddressingMap.keys;
        Object[] values = openAddressingMap.values;
        long[] controlWords = openAddressingMap.controlWords;
        int lastWord = controlWords.length - 2;
        if (lastWord >= 0) {
            int wordIndex = 0;
            int count = 0;
            while (true) {
                long word = controlWords[wordIndex];
                if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                    int slotsInWord = 8 - ((~(wordIndex - lastWord)) >>> 31);
                    for (int slot = 0; slot < slotsInWord; slot++) {
                        if ((255 & word) < 128) {
                            int index = (wordIndex << 3) + slot;
                            int key = keys[index];
                            Object value = values[index];
                            sb.append(key);
                            sb.append("=");
                            // A map stored as its own value prints as (this) instead of recursing
                            // into toString without end.
                            if (value == openAddressingMap) {
                                value = "(this)";
                            }
                            sb.append(value);
                            count++;
                            // The separator is added only while count is below size, so no comma
                            // follows the last entry; entries appear in slot order.
                            if (count < openAddressingMap.size) {
                                sb.append(", ");
                            }
                        }
                        word >>= 8;
                    }
                    if (slotsInWord != 8) {
                        break;
                    }
                }
                if (wordIndex == lastWord) {
                    break;
                }
                wordIndex++;
            }
        }
        sb.append((char) 125);
        return sb.toString();
    }
}
