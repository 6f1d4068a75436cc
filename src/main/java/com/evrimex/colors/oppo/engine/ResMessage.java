/*
 * Wraps an integer resource id as a CameraCallbacks message with value semantics: two instances
 * are equal exactly when their ids match, and hashCode and toString derive from the id alone.
 */
package com.evrimex.colors.oppo.engine;

public final class ResMessage implements CameraCallbacks {
    public final int resId;

    public ResMessage(int resId) {
        this.resId = resId;
    }

    public final int getResId() {
        return this.resId;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            return !(object instanceof ResMessage) ? false : this.resId == ((ResMessage)object).resId;
        }
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.resId);
    }

    @Override
    public final String toString() {
        return Strings.buildString(this.resId, "ResMessage(resId=", ")");
    }
}
