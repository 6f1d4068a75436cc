/*
 * Value pair of a byte id and a name resource id, with equality and hashing based on both.
 */
package com.evrimex.colors.oppo.engine;

public final class StylePreset {
    public final byte id;
    public final int nameResId;

    public StylePreset(int i, int i2) {
        // The int id is narrowed to a byte, so 300 is stored as 44.
        this.id = (byte) i;
        this.nameResId = i2;
    }

    @Override
    public final int hashCode() {
        // For example, id 2 and nameResId 10 hash to 10 + 2 * 31 = 72.
        return Integer.hashCode(this.nameResId) + (Integer.hashCode(this.id) * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StylePreset) {
                StylePreset stylePreset = (StylePreset) obj;
                return this.id == stylePreset.id && this.nameResId == stylePreset.nameResId;
            }
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return Strings.concatInts("StylePreset(id=", this.id, ", nameResId=", ")", this.nameResId);
    }
}
