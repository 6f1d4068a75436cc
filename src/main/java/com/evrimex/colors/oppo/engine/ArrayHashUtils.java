/*
 * Backs a compact chained hash table and two enum mappings. Bucket slots hold 1-based entry
 * indices in an array sized by createArray and accessed through readSlot and writeSlot. findIndex
 * walks chains kept in a parallel next array, where each entry packs high hash bits above the mask
 * and a 1-based link below it.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Objects;

public abstract class ArrayHashUtils {
    public static Object createArray(int size) {
        // Only a size with a single set bit survives the highestOneBit check, so 12 fails while 16
        // passes.
        if (size < 2 || size > 1073741824 || Integer.highestOneBit(size) != size) {
            EngineChecks.fail(EngineHelpers.format(size, "must be power of 2 between 2^1 and 2^30: "));
            return null;
        }
        // Picks the narrowest slot type for the size: 256 gives byte[], 1024 gives short[] and
        // 131072 gives int[].
        return size <= 256 ? new byte[size] : size <= 65536 ? new short[size] : new int[size];
    }

    public static final Rule forStyle(Style style) {
        // A null or unmapped style falls back to primary, and each getClass call throws if the
        // chosen rule is null.
        switch (style == null ? -1 : EnumSwitchMaps2.$SwitchMap$com$concentrate$colors$oppo$engine$Style[style.ordinal()]) {
            case 1:
                Rule block = StyleHolder.block;
                block.getClass();
                return block;
            case 2:
                Rule primary = StyleHolder.primary;
                primary.getClass();
                return primary;
            case 3:
                Rule array = StyleHolder.array;
                array.getClass();
                return array;
            case 4:
                Rule binder = StyleHolder.binder;
                binder.getClass();
                return binder;
            case 5:
                Rule buffer = StyleHolder.buffer;
                buffer.getClass();
                return buffer;
            case 6:
                Rule cell = StyleHolder.cell;
                cell.getClass();
                return cell;
            default:
                Rule primary2 = StyleHolder.primary;
                primary2.getClass();
                return primary2;
        }
    }

    public static int mergeBits(int i, int i2, int i3) {
        // Takes bits of i2 where mask i3 is set and bits of i elsewhere, so (0xF0, 0x0A, 0x0F)
        // gives 0xFA.
        return (~i3) & i | (i3 & i2);
    }

    public static final int toCode(CallableMemberKind kind) {
        int i = kind == null ? -1 : EnumSwitchMaps2.$SwitchMap$com$concentrate$colors$oppo$engine$CallableMemberKind[kind.ordinal()];
        if (i != 1) {
            // Cases 2 to 4 keep their own number, while case 1, a null kind and anything else give
            // 1.
            return (i == 2 || i == 3 || i == 4) ? i : 1;
        }
        return 1;
    }

    /**
     * Unlinks the entry matching key, and value too unless values is null, and returns its 0-based
     * index, or -1 if none matches.
     */
    public static int findIndex(Object key, Object value, int mask, Object table, int[] next, Object[] keys, Object[] values) {
        int hash = HashUtils.hash(key);
        int slot = hash & mask;
        int index = readSlot(slot, table);
        if (index == 0) {
            return -1;
        }
        int inverse = ~mask;
        // With mask 0xFF and hash 0x1234, the slot is 0x34 and the expected high bits are 0x1200.
        int expected = hash & inverse;
        int previous = -1;

        while (true) {
            int i = index - 1;
            int entry = next[i];
            if ((entry & inverse) == expected && Objects.equals(key, keys[i])
                    && (values == null || Objects.equals(value, values[i]))) {
                int link = entry & mask;
                // A match at the head repoints the bucket slot, otherwise only the predecessor's
                // link bits change and its hash bits stay.
                if (previous == -1) {
                    writeSlot(table, slot, link);
                    return i;
                }
                next[previous] = mergeBits(next[previous], link, mask);
                return i;
            }
            int link = entry & mask;
            if (link == 0) {
                return -1;
            }
            previous = i;
            index = link;
        }
    }

    public static void writeSlot(Object obj, int i, int i2) {
        if (obj instanceof byte[]) {
            ((byte[]) obj)[i] = (byte) i2;
        } else if (obj instanceof short[]) {
            ((short[]) obj)[i] = (short) i2;
        } else {
            ((int[]) obj)[i] = i2;
        }
    }

    public static int readSlot(int i, Object obj) {
        return obj instanceof byte[] ? ((byte[]) obj)[i] & 255 : obj instanceof short[] ? ((short[]) obj)[i] & 65535 : ((int[]) obj)[i];
    }
}
