/*
 * Immutable collection of SelectionGroup entries built from an ImmutableObjectList, with a shared
 * EMPTY instance made from the empty list. Equality and hash are delegated to the entries.
 * hasBinder scans the groups for one that has at least one selected slot and the requested type.
 */
package com.evrimex.colors.oppo.engine;

import androidx.media3.common.util.Util;

public final class ValueSet {
    public final CollectorHolder2 entries;
    public static final ValueSet EMPTY;

    /**
     * Returns whether a group that has at least one selected entry is of the given type.
     */
    public final boolean hasBinder(int binder) {
        // Example: groups A of type 1 with selected {false, true} and B of type 2 with selected
        // {false}. hasBinder(1) is true, but hasBinder(2) is false because B has no selected slot.
        // No entries gives false.
        int index = 0;

        while (true) {
            CollectorHolder2 entries = this.entries;
            if (index >= entries.size()) {
                return false;
            }

            SelectionGroup it = (SelectionGroup) entries.get(index);
            boolean[] selected = it.selected;
            int count = selected.length;
            int selectedIndex = 0;

            while (selectedIndex < count) {
                if (!selected[selectedIndex]) {
                    ++selectedIndex;
                    continue;
                }

                // The type is checked once, at the first selected slot, and then the scan moves to
                // the next group.
                if (it.group.type == binder) {
                    return true;
                }
                break;
            }

            ++index;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other == null) {
                return false;
            } else if (ValueSet.class != other.getClass()) {
                return false;
            } else {
                ValueSet that = (ValueSet) other;
                return this.entries.equals(that.entries);
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.entries.hashCode();
    }

    public ValueSet(ImmutableObjectList list) {
        this.entries = CollectorHolder2.copyOf(list);
    }

    static {
        CollectorKind defaultKind = CollectorHolder2.DEFAULT;

        EMPTY = new ValueSet(ImmutableObjectList.EMPTY);
        Util.intToStringMaxRadix(0);
    }
}
