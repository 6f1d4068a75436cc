/*
 * Shader holder for one color packed into a long; equals compares the two longs through
 * UnsignedLong.areEqual, hashCode uses Long.hashCode, and toString formats the color through
 * ColorMath.describe.
 */
package com.evrimex.colors.oppo.engine;

public final class SolidColor2 extends ShaderHolder2 {
    public final long color;

    public SolidColor2(long color) {
        this.color = color;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SolidColor2)) {
            return false;
        }
        if (!UnsignedLong.areEqual(this.color, ((SolidColor2) obj).color)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.color);
    }

    @Override
    public final String toString() {
        return EngineHelpers.concat3("SolidColor(color=", ColorMath.describe(this.color), ")");
    }
}
