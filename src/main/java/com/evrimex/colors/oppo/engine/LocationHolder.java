/*
 * Wraps a mutable int location and treats Integer.MIN_VALUE as the marker for no valid location.
 */
package com.evrimex.colors.oppo.engine;

public final class LocationHolder implements ValidityCheck {
    public int location;

    public LocationHolder(int locationId) {
        this.location = locationId;
    }

    @Override
    public final boolean isValid() {
        // Any other value, including 0 and negatives, counts as valid.
        return this.location != Integer.MIN_VALUE;
    }

    @Override
    public final String toString() {
        return super.toString() + "{ location = " + this.location + " }";
    }
}
