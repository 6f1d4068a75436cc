/*
 * Immutable ReshapeEvent that carries one flag. Its equality and hash come from that flag alone.
 */
package com.evrimex.colors.oppo.engine;

public final class IsComparingState implements ReshapeEvent {
    public final boolean isComparing;

    public IsComparingState(boolean isComparing) {
        this.isComparing = isComparing;
    }

    @Override
    public final String toString() {
        // The text label says SetComparing, not the class name, with the flag placed between the
        // given prefix and suffix.
        return FieldFormatter.formatBoolean("SetComparing(isComparing=", ")", this.isComparing);
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isComparing);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof IsComparingState)) {
            return false;
        } else {
            IsComparingState that = (IsComparingState) other;
            return this.isComparing == that.isComparing;
        }
    }
}
