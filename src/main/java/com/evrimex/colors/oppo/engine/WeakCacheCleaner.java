/*
 * Removes cache entries whose weakly held keys have been cleared. It scans the slot map's control
 * words group by group, all while holding lock.
 */
package com.evrimex.colors.oppo.engine;

import java.lang.ref.Reference;

public final class WeakCacheCleaner {
    public final Object lock = new Object();
    public final SlotMap entries = new SlotMap();

    public final void expungeStaleEntries() {
        synchronized (this.lock) {
            SlotMap map = this.entries;
            long[] controlBytes = map.controlBytes;
            // Groups run from word 0 up to the second-to-last word, and with fewer than two words
            // nothing is scanned.
            int lastGroup = controlBytes.length - 2;
            if (lastGroup >= 0) {
                int group = 0;

                while (true) {
                    long word = controlBytes[group];
                    // Skip groups in which every slot is empty or deleted
                    if ((~word << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
                        // Yields 8 for every group before lastGroup and 7 for lastGroup itself,
                        // since ~0 >>> 31 is 1; with three words, group 0 checks 8 slots and group
                        // 1 checks 7.
                        int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);

                        for (int slot = 0; slot < slotsInGroup; ++slot) {
                            // A control byte below 0x80 marks an occupied slot
                            if ((255L & word) < 128L) {
                                // The slot index is group*8 + slot, so group 1, slot 3 gives 11,
                                // which indexes both the keys and the values arrays.
                                int index = (group << 3) + slot;
                                Object value = map.values[index];
                                Reference reference = (EntryReference) map.keys[index];
                                CacheEntry entry = (CacheEntry)value;
                                // A cleared reference means the key is gone, so the slot is
                                // removed; word is a local copy, so the removal does not change
                                // the bytes still to be read in this group.
                                if (reference.get() == null) {
                                    map.removeAt(index);
                                }
                            }

                            word >>= 8;
                        }

                        if (slotsInGroup != 8) {
                            break;
                        }
                    }

                    if (group == lastGroup) {
                        break;
                    }

                    ++group;
                }
            }

        }
    }
}
