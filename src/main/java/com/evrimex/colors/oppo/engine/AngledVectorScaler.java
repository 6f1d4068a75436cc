/*
 * Turns a scalar into a 2D offset along a stored direction, passes that offset through the grid's
 * conversion and returns the length of the converted offset. The stored vector supplies only an
 * angle and the signs of its components. The magnitude of f sets the size of the offset, and the
 * result is never negative.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.input.nestedscroll.NestedScrollSource;

public final class AngledVectorScaler implements ScalarMapper {
    public final ScrollFlingCoordinator layoutCoordinates;
    public final Grid grid;
    public final long vector;

    public AngledVectorScaler(ScrollFlingCoordinator layoutCoordinates, Grid texture, long j) {
        this.layoutCoordinates = layoutCoordinates;
        this.grid = texture;
        this.vector = j;
    }

    @Override // com.evrimex.colors.oppo.engine.ScalarMapper
    public final float map(float f) {
        long j = this.vector;
        long xBits;
        long yBits;
        // When packedAngle gives NaN, the whole amount goes on the y axis and x stays zero; for
        // example f = 5 packs (0, 5).
        if (Float.isNaN(MiscHelpers.packedAngle(j))) {
            long zeroBits = Float.floatToRawIntBits(0.0f);
            yBits = Float.floatToRawIntBits(f);
            xBits = zeroBits << 32;
        } else {
            // split the length along the vector's angle, keeping the signs of its components
            float absX = Math.abs(((float) Math.cos(MiscHelpers.packedAngle(j))) * f);
            float scaledX = Math.signum(Vector2Packed.getX(j)) * absX;
            float absY = Math.abs(((float) Math.sin(MiscHelpers.packedAngle(j))) * f);
            float scaledY = Math.signum(Vector2Packed.getY(j)) * absY;
            long scaledXBits = Float.floatToRawIntBits(scaledX);
            yBits = Float.floatToRawIntBits(scaledY);
            xBits = scaledXBits << 32;
        }
        // x sits in the high 32 bits and y in the low 32. The mask stops the sign-extended int
        // bits of a negative y from overwriting x.
        long packed = xBits | yBits & 4294967295L;
        ColorValue.Companion.getClass();
        // A nonzero offset aborts with CancelScrollException when the coordinator's enabledCheck
        // returns false; a zero offset skips the check.
        if (!ColorValue.equalsPacked(packed, 0L) && !((Boolean) this.layoutCoordinates.enabledCheck.invoke())) {
            throw new CancelScrollException();
        }
        NestedScrollSource.Companion.getClass();
        long converted = this.grid.convert(2, packed);
        return (float) Math.sqrt(((float) Math.pow(Float.intBitsToFloat((int) (converted >> 32)), 2.0d)) + ((float) Math.pow(Float.intBitsToFloat((int) (converted & 4294967295L)), 2.0d)));
    }
}
