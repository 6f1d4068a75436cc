/*
 * Read-only List view over an enum array. It answers contains, indexOf and lastIndexOf in constant
 * time by treating each enum's ordinal as its expected index. This depends on the array holding
 * entries in ordinal order, as values() returns them. An entry stored at any other position is
 * reported as absent.
 */
package com.evrimex.colors.oppo.engine;

import java.io.Serializable;
import java.util.RandomAccess;

public final class EnumList extends BaseReadOnlyList implements EnumEntryList, RandomAccess, Serializable {
    public final Enum[] entries;

    public EnumList(Enum[] entries) {
        super(0);
        entries.getClass();
        this.entries = entries;
    }

    @Override
    public final int getSize() {
        return this.entries.length;
    }

    @Override // java.util.List, java.util.Collection
    public final boolean contains(Object element) {
        if (!(element instanceof Enum)) {
            return false;
        }
        Enum entry = (Enum) element;
        // Identity check at the ordinal's slot: an entry of a different enum type that has the
        // same ordinal is not the same object, so it counts as absent.
        if (((Enum) ArrayAccess.getOrNull(this.entries, entry.ordinal())) != entry) {
            return false;
        }
        return true;
    }

    @Override // java.util.List
    public final Object get(int i) {
        BaseReadOnlyListCompanion companion = BaseReadOnlyList.Companion;
        Enum[] enumArr = this.entries;
        int length = enumArr.length;
        companion.getClass();
        // An index outside 0 to length minus 1 is rejected by checkElementIndex before the array
        // is read.
        BaseReadOnlyListCompanion.checkElementIndex(i, length);
        return enumArr[i];
    }

    @Override // java.util.List
    public final int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum entry = (Enum) element;
        int ordinal = entry.ordinal();
        if (((Enum) ArrayAccess.getOrNull(this.entries, ordinal)) == entry) {
            return ordinal;
        }
        return -1;
    }

    @Override // java.util.List
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum entry = (Enum) element;
        int ordinal = entry.ordinal();
        if (((Enum) ArrayAccess.getOrNull(this.entries, ordinal)) == entry) {
            return ordinal;
        }
        return -1;
    }
}
