/*
 * Wraps a list of laid-out slots as a value type whose equality, hash and text all delegate to
 * that list.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;

public final class LayoutResult {
    public final ArrayList slots;

    public LayoutResult(ArrayList arrayList) {
        this.slots = arrayList;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Two results are equal when their lists hold equal elements in the same order.
        return (object instanceof LayoutResult) && this.slots.equals(((LayoutResult) object).slots);
    }

    @Override
    public final int hashCode() {
        return this.slots.hashCode();
    }

    @Override
    public final String toString() {
        return "LayoutResult(slots=" + this.slots + ")";
    }
}
