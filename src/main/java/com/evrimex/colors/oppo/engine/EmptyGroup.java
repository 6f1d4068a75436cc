/*
 * A named list with an empty name and a single default cell, exposed as the shared EMPTY value.
 * Any two EmptyGroup instances compare equal and share one fixed hash code, and toString returns
 * an empty string.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

public final class EmptyGroup extends NamedListBase {
    public static final EmptyGroup EMPTY = new EmptyGroup("", ListHelpers.singleItemList(CellType.DEFAULT));

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EmptyGroup)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1084745257;
    }

    @Override
    public final String toString() {
        return "";
    }

    public EmptyGroup(String name, List items) {
        super(name, items);
    }
}
