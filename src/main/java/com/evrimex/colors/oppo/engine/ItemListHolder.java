/*
 * Wraps an ArrayList as a GradientMarker, storing the given list reference without copying it.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;

public final class ItemListHolder implements GradientMarker {
    public final ArrayList items;

    public ItemListHolder(ArrayList arrayList) {
        this.items = arrayList;
    }
}
