/*
 * Instances carry no state, so any two ConstantEquality objects are equal and all share one hash
 * code, that of the float 0.1f.
 */
package com.evrimex.colors.oppo.engine;

public final class ConstantEquality implements EngineMarker10 {

    public ConstantEquality() {
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ConstantEquality)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(0.1f);
    }
}
