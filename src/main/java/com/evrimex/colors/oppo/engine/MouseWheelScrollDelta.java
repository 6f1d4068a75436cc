/*
 * Immutable scroll amount with a timestamp and an apply-now flag, plus a merge that folds two
 * deltas into one. Equality and hashing cover all three fields. The amount is compared with
 * ColorValue.isEqual rather than raw long equality.
 */
package com.evrimex.colors.oppo.engine;

public final class MouseWheelScrollDelta {
    public final long value;
    public final long timeMillis;
    public final boolean shouldApplyImmediately;

    public MouseWheelScrollDelta(long value, long timeMillis, boolean shouldApplyImmediately) {
        this.value = value;
        this.timeMillis = timeMillis;
        this.shouldApplyImmediately = shouldApplyImmediately;
    }

    /**
     * The amounts are summed through ColorValue.plus and the later timestamp wins, e.g. 100 and
     * 250 give 250. The flag always comes from this receiver, so merging a true-flag delta into a
     * false one yields false.
     */
    public final MouseWheelScrollDelta merge(MouseWheelScrollDelta mouseWheelScrollDelta) {
        return new MouseWheelScrollDelta(ColorValue.plus(this.value, mouseWheelScrollDelta.value), Math.max(this.timeMillis, mouseWheelScrollDelta.timeMillis), this.shouldApplyImmediately);
    }

    @Override
    public final String toString() {
        return "MouseWheelScrollDelta(value=" + ColorValue.describe(this.value) + ", timeMillis=" + this.timeMillis + ", shouldApplyImmediately=" + this.shouldApplyImmediately + ")";
    }

    @Override
    public final int hashCode() {
        // The value hash is scaled by 31 and combined with timeMillis through HashCodes.combine.
        // The flag's hash is then added on top.
        int hash = HashCodes.combine(Long.hashCode(this.value) * 31, 31, this.timeMillis);
        return Boolean.hashCode(this.shouldApplyImmediately) + hash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MouseWheelScrollDelta)) {
            return false;
        }
        MouseWheelScrollDelta mouseWheelScrollDelta = (MouseWheelScrollDelta) obj;
        // Any one differing field makes the objects unequal, matching the three fields the hash
        // uses.
        if (!ColorValue.isEqual(this.value, mouseWheelScrollDelta.value) || this.timeMillis != mouseWheelScrollDelta.timeMillis || this.shouldApplyImmediately != mouseWheelScrollDelta.shouldApplyImmediately) {
            return false;
        }
        return true;
    }
}
