/*
 * A value type for a card with a byte id, a name and a drawable resource id, whose equality, hash
 * and text form are built from all three.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Objects;

public final class CardItem {
    public final int drawableResId;
    public final byte id;
    public final String name;

    public CardItem(int id, int drawableResId, String name) {
        // The id is narrowed to a byte, so 300 is stored as 44 and 200 becomes -56.
        this.id = (byte) id;
        this.name = name;
        this.drawableResId = drawableResId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CardItem) {
                CardItem codec = (CardItem) obj;
                return this.id == codec.id && this.name.equals(codec.name) && this.drawableResId == codec.drawableResId;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes id, name and drawable with a factor of 31, so items that equals treats as equal
        // hash alike.
        return Integer.hashCode(this.drawableResId) + ((Objects.hashCode(this.name) + Integer.hashCode(this.id) * 31) * 31);
    }

    @Override
    public final String toString() {
        return new StringBuilder("CameraFxCardItem(id=").append(this.id).append(", name=")
                .append(this.name).append(", drawableResId=").append(this.drawableResId).append(")").toString();
    }
}
