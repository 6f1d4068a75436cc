/*
 * Converts the registry's open-addressing map into a MapSnapshot. It scans control words for
 * occupied slots, records each int key, and stores the shape found through the convolution's
 * lookup together with the slot's transform. Keys 0 and the registry's flags value are then
 * checked outside the slot scan and added to the key list only. The keys are sorted and packaged
 * with the default order. The convolution passed in must be a ColorConvolution because it is cast.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Arrays;

public final class MapSnapshotBuilder implements ResultProducer {
    public final ValueRegistry registry;

    public MapSnapshotBuilder(ValueRegistry valueRegistry) {
        this.registry = valueRegistry;
    }

    @Override
    public final MapSnapshot produce(Convolution convolution) {
        ValueRegistry registry = this.registry;
        OpenAddressingMap openAddressingMap = registry.map;
        // Two extra slots leave room for key 0 and the flags key, which are added after the scan.
        int capacity = openAddressingMap.size + 2;
        IntList intKey = new IntList(capacity);
        int size = openAddressingMap.size;
        SwissHashMap values = new SwissHashMap(size);
        int[] keys = openAddressingMap.keys;
        Object[] slotValues = openAddressingMap.values;
        long[] colorControl = openAddressingMap.control;
        // The scan covers groups 0 through length-2; a negative lastIndex means there is nothing
        // to scan.
        int lastIndex = colorControl.length - 2;
        if (lastIndex >= 0) {
            int i = 0;
            while (true) {
                long group = colorControl[i];
                // Skips groups in which every slot is empty or deleted
                if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                    // Gives 8 while i < lastIndex, since ~(negative) >>> 31 is 0; at i ==
                    // lastIndex, ~0 >>> 31 is 1, so only 7 slots are read and the loop ends.
                    int slotCount = 8 - (~(i - lastIndex) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A control byte below 128 has its high bit clear and marks an occupied
                        // slot; the shift below moves the next slot's byte into the low position.
                        if ((0xffL & group) < 128L) {
                            int index = (i << 3) + slot;
                            int key = keys[index];
                            StrokeKey pair = (StrokeKey) slotValues[index];
                            intKey.add(key);
                            // The stored key is passed to the lookup function to get the shape,
                            // while the int key indexes the value map.
                            Shape boxed = (Shape) ((ColorConvolution) convolution).lookup.invoke(pair.key);
                            FloatTransform processor = pair.transform;
                            values.put(key, new VectorKeyframeInfo(boxed, processor));
                        }
                        group >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (i == lastIndex) {
                    break;
                }
                i++;
            }
        }
        // Key 0 is tracked apart from the slot arrays. When present, existing keys shift one place
        // right and 0 goes to index 0, but no value entry is added for it.
        if (!openAddressingMap.isEmptyAt(0)) {
            // Inserts key 0 at the front of the list
            int count = intKey.size;
            if (count < 0) {
                Diagnostics.reportIndexOutOfBounds("Index must be between 0 and size");
                return null;
            }
            intKey.ensureCapacity(count + 1);
            int[] content = intKey.content;
            int shifted = intKey.size;
            if (shifted != 0) {
                ArrayUtils.copyInto(1, 0, shifted, content, content);
            }
            content[0] = 0;
            intKey.size++;
        }
        // The flags value is also checked as a key and appended without a value entry.
        if (!openAddressingMap.isEmptyAt(registry.flags)) {
            intKey.add(registry.flags);
        }
        int sortedSize = intKey.size;
        if (sortedSize != 0) {
            int[] content = intKey.content;
            content.getClass();
            // Only the first size entries are sorted, so spare capacity is left untouched.
            Arrays.sort(content, 0, sortedSize);
        }
        short flags = registry.flags;
        Diagnostics defaultOrder = Defaults.DEFAULT_ORDER;
        ScopeHolder.Companion.getClass();
        return new MapSnapshot(intKey, values, flags, defaultOrder);
    }
}
