/*
 * Holds one metadata category: a name, an icon, a list of items and an expanded flag, compared by
 * value across all four fields.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CardState {
    public final String name;
    public final EffectSettings icon;
    public final List items;
    public final boolean isExpanded;

    public CardState(String str, EffectSettings effectSettings, List list, boolean z) {
        this.name = str;
        this.icon = effectSettings;
        this.items = list;
        this.isExpanded = z;
    }

    /**
     * Bitmask copy helper. Bit 4 keeps the current items and ignores arrayList, and bit 8 keeps
     * the current isExpanded and ignores z. name and icon are always carried over. For example, i
     * = 4 keeps the items but takes z, and i = 12 yields an equal copy.
     */
    public static CardState copy$default(CardState cardState, ArrayList arrayList, boolean z, int i) {
        String str = cardState.name;
        EffectSettings effectSettings = cardState.icon;
        List list = (i & 4) != 0 ? cardState.items : arrayList;
        if ((i & 8) != 0) {
            z = cardState.isExpanded;
        }
        return new CardState(str, effectSettings, list, z);
    }

    /**
     * Each element is cast to MetadataItem while iterating, so the list must hold only that type;
     * an empty list returns 0 without creating an iterator.
     */
    public final int countArrayItems() {
        if (this.items.isEmpty()) {
            return 0;
        }
        int i = 0;
        Iterator iterator = this.items.iterator();
        while (iterator.hasNext()) {
            if (((MetadataItem) iterator.next()).isArrayItem()) {
                i++;
                // The counter wrapped around past Integer.MAX_VALUE
                if (i < 0) {
                    CollectionErrors.throwCountOverflow();
                    throw null;
                }
            }
        }
        return i;
    }

    /**
     * Same counting loop as countArrayItems, but it tests isBinderItem.
     */
    public final int countBinderItems() {
        if (this.items.isEmpty()) {
            return 0;
        }
        int i = 0;
        Iterator iterator = this.items.iterator();
        while (iterator.hasNext()) {
            if (((MetadataItem) iterator.next()).isBinderItem()) {
                i++;
                // The counter wrapped around past Integer.MAX_VALUE
                if (i < 0) {
                    CollectionErrors.throwCountOverflow();
                    throw null;
                }
            }
        }
        return i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardState)) {
            return false;
        }
        CardState cardState = (CardState) obj;
        return this.name.equals(cardState.name) && this.icon.equals(cardState.icon) && this.items.equals(cardState.items) && this.isExpanded == cardState.isExpanded;
    }

    @Override
    public final int hashCode() {
        // Mixes the same four fields that equals compares, keeping equal objects at equal hashes.
        // The formula is (name * 31 + icon) * 31, combined with items, plus the flag's hash.
        return Boolean.hashCode(this.isExpanded) + HashCodes.combine((this.icon.hashCode() + (this.name.hashCode() * 31)) * 31, 31, this.items);
    }

    @Override
    public final String toString() {
        return "MetadataCategory(name=" + this.name + ", icon=" + this.icon + ", items=" + this.items + ", isExpanded=" + this.isExpanded + ")";
    }
}
