/*
 * Wraps an ArrayList as a codec value whose equality, hash and text all come from that list, so
 * two instances holding equal lists compare equal.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;

public final class ArrayValue extends BaseCodec {

    public final ArrayList items;

    public ArrayValue(ArrayList items) {
        // The list is stored as given, not copied; later changes to it alter this value's equality
        // and hash.
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ArrayValue)) {
                return false;
            }
            ArrayValue other = (ArrayValue) obj;
            if (!this.items.equals(other.items)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return "ArrayValue(" + this.items + ")";
    }
}
