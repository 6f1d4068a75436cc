/*
 * A stateless ValueSpec: every instance equals every other, null excepted, and all share one
 * constant hash built from 0.08F, which keeps hash and equality consistent.
 */
package com.evrimex.colors.oppo.engine;

public final class EqualityMarker implements ValueSpec {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            return !(obj instanceof EqualityMarker) ? false : true;
        }
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(0.08F);
    }
}
