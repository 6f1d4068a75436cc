/*
 * Immutable pair of a name and a list of parameter ids, with equality and hashing over both
 * fields.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

public final class NamedParameterIds {
    public final String name;
    public final List parameterIds;

    public NamedParameterIds(String name, List parameterIds) {
        this.name = name;
        this.parameterIds = parameterIds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof NamedParameterIds) {
            NamedParameterIds namedParameterIds = (NamedParameterIds) obj;
            // Both fields are dereferenced, so a null name or list in this instance throws here.
            if (this.name.equals(namedParameterIds.name) && this.parameterIds.equals(namedParameterIds.parameterIds)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the name hash plus the list hash, so objects equal under equals
        // hash alike.
        int nameHash = this.name.hashCode() * 31;
        return this.parameterIds.hashCode() + nameHash;
    }

    @Override
    public final String toString() {
        return "HeadShotParameterDistinguish(name=" + this.name + ", parameterIds=" + this.parameterIds + ")";
    }
}
