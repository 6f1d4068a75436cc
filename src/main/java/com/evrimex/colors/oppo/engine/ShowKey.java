/*
 * Pairs an index with a non-null name to form a value key whose equality and hash use both fields.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

public final class ShowKey implements ColorPointHelper {
    public final int index;
    public final String currentName;

    public ShowKey(int index, String currentName) {
        // Throws NullPointerException at construction when the name is null, so hashCode can rely
        // on a non-null name.
        currentName.getClass();
        this.index = index;
        this.currentName = currentName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowKey)) {
            return false;
        }
        ShowKey show = (ShowKey) obj;
        if (index != show.index || !Intrinsics.areEqual(currentName, show.currentName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Index 2 with a name hash of 10 gives 2 * 31 + 10 = 72.
        return currentName.hashCode() + (Integer.hashCode(index) * 31);
    }

    @Override
    public final String toString() {
        return "Show(index=" + index + ", currentName=" + currentName + ")";
    }
}
