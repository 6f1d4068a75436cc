/*
 * Value wrapper for one integer resource id. Two instances are equal only when their ids match,
 * and the hash comes from the id.
 */
package com.evrimex.colors.oppo.engine;

public final class RawResId implements ResourceRef {
    public final int resId;

    public RawResId(int resId) {
        this.resId = resId;
    }

    @Override
    public final String toString() {
        // The text is built by EngineHelpers.formatInt around the labels "RawRes(resId=" and ")".
        return EngineHelpers.formatInt(this.resId, "RawRes(resId=", ")");
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.resId);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof RawResId) {
            RawResId that = (RawResId) other;
            if (this.resId == that.resId) {
                return true;
            }
        }

        return false;
    }
}
