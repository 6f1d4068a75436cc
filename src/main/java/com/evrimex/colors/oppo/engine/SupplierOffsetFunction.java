/*
 * Turns a supplied packed float point into a packed integer offset. invoke calls the supplier
 * every time, replaces non-finite coordinates with 0, subtracts the same offset from x and y,
 * rounds each one, and returns the pair boxed as a single long. Because the supplier is called
 * every time, the result always follows its current value.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.unit.Density;
import kotlin.math.MathKt;

public final class SupplierOffsetFunction implements UnaryFunction {
    public final byte mode;
    public final Supplier2 supplier;
    /**
     * Subtracted from both coordinates before rounding, so a positive offset moves the point
     * toward smaller x and y.
     */
    public final float offset;

    public SupplierOffsetFunction(Supplier2 supplier, float offset, byte mode) {
        this.mode = mode;
        this.supplier = supplier;
        this.offset = offset;
    }

    // Shifts the supplied point by the offset on both axes; non-finite coordinates count as zero.
    @Override
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        // A non-Density argument throws ClassCastException. getClass then rejects null. The result
        // depends only on the supplier and the offset.
        Density density = (Density) obj;
        // Both branches compute the same thing, so mode does not change the result.
        switch (mode) {
            case 0: {
                density.getClass();
                // x is stored as float bits in the high 32 bits and y in the low 32 bits.
                long packed = ColorValue.unbox(this.supplier.invoke());
                // The shift fills with sign bits, but the int cast keeps only the low 32 bits,
                // which are exactly x's float bits.
                int xBits = (int) (packed >> 32);
                float absX = Math.abs(Float.intBitsToFloat(xBits));
                // NaN and infinity fail the <= Float.MAX_VALUE test and become 0, so rounding
                // never sees them.
                float x = absX <= Float.MAX_VALUE ? Float.intBitsToFloat(xBits) : 0.0f;
                int yBits = (int) (packed & 4294967295L);
                float y = Math.abs(Float.intBitsToFloat(yBits)) <= Float.MAX_VALUE ? Float.intBitsToFloat(yBits) : 0.0f;
                float offset = this.offset;
                // roundToInt rounds ties toward positive infinity, so x 2.5 with offset 0 gives 3
                // and x -2.5 gives -2. Values beyond the int range clamp to its ends.
                int roundedX = MathKt.roundToInt(x - offset);
                // Masking y keeps a negative y from spreading over x's bits. Example: x 10.6, y
                // 3.2, offset 0.5 round to 10 and 3, packed as (10L << 32) | 3.
                long result = MathKt.roundToInt(y - offset) & 4294967295L | (long) roundedX << 32;
                return IntOffsetBox.box(result);
            }
            default: {
                density.getClass();
                long packed = ColorValue.unbox(this.supplier.invoke());
                int xBits = (int) (packed >> 32);
                float absX = Math.abs(Float.intBitsToFloat(xBits));
                float x = absX <= Float.MAX_VALUE ? Float.intBitsToFloat(xBits) : 0.0f;
                int yBits = (int) (packed & 4294967295L);
                float y = Math.abs(Float.intBitsToFloat(yBits)) <= Float.MAX_VALUE ? Float.intBitsToFloat(yBits) : 0.0f;
                float offset = this.offset;
                int roundedX = MathKt.roundToInt(x - offset);
                long result = MathKt.roundToInt(y - offset) & 4294967295L | (long) roundedX << 32;
                return IntOffsetBox.box(result);
            }
        }
    }
}
