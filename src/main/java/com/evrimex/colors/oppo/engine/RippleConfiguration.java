/*
 * Holds a ripple configuration whose only state is a packed colour, always set to the unspecified
 * colour by the constructor. equals and hashCode use that colour alone, and toString reports focus
 * and rippleAlpha as null because no such fields exist.
 */
package com.evrimex.colors.oppo.engine;

public final class RippleConfiguration {

    public final long color;

    public RippleConfiguration() {
        ColorValue.Companion.getClass();
        this.color = ColorConstants.unspecified();
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RippleConfiguration) {
                if (UnsignedLong.areEqual(this.color, ((RippleConfiguration) other).color)) {
                    return true;
                }
                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.color);
        // 961 is 31 * 31; a colour hash of 2 becomes 1922.
        result *= 961;
        return result;
    }

    @Override
    public final String toString() {
        return EngineHelpers.concat("RippleConfiguration(color=", ColorValue.describe(this.color), ", focus=null, rippleAlpha=null)");
    }
}
