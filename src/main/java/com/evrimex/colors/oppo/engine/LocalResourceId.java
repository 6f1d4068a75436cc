/*
 * Value type wrapping one int resource id; two instances are equal and hash alike exactly when
 * their ids match, and toString hands the id to EngineHelpers.surround with a fixed prefix and
 * suffix.
 */
package com.evrimex.colors.oppo.engine;

public final class LocalResourceId implements CoverSource {
    public final int id;

    public LocalResourceId(int id) {
        this.id = id;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalResourceId)) {
            return false;
        }
        return this.id == ((LocalResourceId) other).id;
    }

    public final int hashCode() {
        return Integer.hashCode(this.id);
    }

    public final String toString() {
        return EngineHelpers.surround(this.id, "LocalRes(id=", ")");
    }
}
