/*
 * Every AlwaysEqual instance equals every other one, and all share the fixed hash -2.
 */
package com.evrimex.colors.oppo.engine;

public final class AlwaysEqual {
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof AlwaysEqual;
    }

    @Override
    public final int hashCode() {
        return -2;
    }
}
