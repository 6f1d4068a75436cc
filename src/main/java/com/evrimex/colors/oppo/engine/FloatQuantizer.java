/*
 * Treats one float, kept as raw bits in the low 32 bits of a long, as a value on a single axis,
 * and converts it to and from two-half packed longs. The axis comes from the boolean predicate:
 * true selects the low half and false the high half. dominantComponent, toVector and toOffset move
 * between the two forms, while scale, plus, minus, sign, magnitude and isNegligible work on the
 * float alone. The predicate is read again on each call that needs the axis, so a change in its
 * result applies from the next call.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.animation.core.FiniteAnimationSpec;

public final class FloatQuantizer implements LayerMarker, Mapper {
    public final Supplier2 predicate;

    public FloatQuantizer(Supplier2 predicate) {
        this.predicate = predicate;
    }

    // 取与方向一致且占主导的分量，否则为0
    @Override
    public final long dominantComponent(long offset) {
        boolean vertical = (Boolean) this.predicate.invoke();
        int lowBits = (int) (0xFFFFFFFFL & offset);
        float lowAbs = Math.abs(Float.intBitsToFloat(lowBits));
        int highBits = (int) (offset >> 32);
        float highAbs = Math.abs(Float.intBitsToFloat(highBits));
        float result = 0.0f;
        // Ties go to the low half. With low 3.0 and high -3.0, a true predicate gives 3.0 and a
        // false one gives 0.0. With low 1.0 and high -4.0, a false predicate gives -4.0 with its
        // sign kept.
        if (lowAbs >= highAbs) {
            if (vertical) {
                result = Float.intBitsToFloat(lowBits);
            }
        } else if (!vertical) {
            result = Float.intBitsToFloat(highBits);
        }
        // The int bits are sign-extended into the long, so a negative result fills the upper half
        // with ones; bitsToFloat masks that half off, so the other methods here read the value
        // correctly.
        return Float.floatToRawIntBits(result);
    }

    @Override
    public final long scale(float factor, long value) {
        return Float.floatToRawIntBits(bitsToFloat(value) * factor);
    }

    @Override
    public final long toOffset(long packed) {
        float value = bitsToFloat(packed);
        // -0.0f also equals 0.0f, so both zeros return 0L without reading the predicate.
        if (value == 0.0f) {
            Vector2Packed.Companion.getClass();
            return 0L;
        } else {
            boolean vertical = ((Boolean) this.predicate.invoke()).booleanValue();
            // The value goes in the second argument when the predicate is true and in the first
            // otherwise; the other argument is 0.
            return ComposeUtils.offset(vertical ? 0.0f : value, vertical ? value : 0.0f);
        }
    }

    @Override
    public final long sign(long value) {
        return Float.floatToRawIntBits(Math.signum(bitsToFloat(value)));// Math.signum(d)的作用是返回输入值的符号，即：如果输入值是正数 (>0)，返回 1.0；如果输入值是负数 (<0)，返回 -1.0；如果输入值是 0，返回 0.0；如果输入值是 NaN，返回 NaN
    }

    @Override
    public final Object box(long value) {
        return Float.valueOf(bitsToFloat(value));
    }

    @Override
    public final long toVector(long packed) {
        float value = bitsToFloat(packed);
        if ((Boolean) this.predicate.invoke()) {
            long zeroBits = Float.floatToRawIntBits(0.0F);
            // With the predicate true the float's bits fill the low half and the high half is
            // zero, because the zero bits shifted by 32 are still 0. Otherwise the bits fill the
            // high half: 1.0f gives 0x3F800000 or 0x3F80000000000000.
            return Float.floatToRawIntBits(value) & 0xFFFFFFFFL | zeroBits << 32;
        }
        return (long) Float.floatToRawIntBits(value) << 32 | 0xFFFFFFFFL & Float.floatToRawIntBits(0.0F);
    }

    @Override
    public final long unbox(Object value) {
        // Accepts any Number and narrows it to float; a non-Number argument throws
        // ClassCastException.
        return Float.floatToRawIntBits(((Number) value).floatValue());
    }

    @Override
    public final float magnitude(long value) {
        return Math.abs(bitsToFloat(value));
    }

    /**
     * Reads only the low 32 bits, so sign extension or other upper bits in the argument are
     * ignored.
     */
    public static final float bitsToFloat(long value) {
        return Float.intBitsToFloat((int) (value & 0xFFFFFFFFL));
    }

    @Override
    public final FiniteAnimationSpec defaultSpec() {
        return ThrowableFormatter.create(0.0f, 0.0f, 30);
    }

    @Override
    public final long minus(long value, long other) {
        return Float.floatToRawIntBits(bitsToFloat(value) - bitsToFloat(other));
    }

    @Override
    public final long plus(long value, long other) {
        float first = bitsToFloat(value);
        return Float.floatToRawIntBits(bitsToFloat(other) + first);
    }

    @Override
    public final boolean isNegligible(long value) {
        // A magnitude below 0.5, such as 0.49 or -0.3, counts as negligible; 0.5 does not, and NaN
        // does not either because the comparison is false.
        return Math.abs(bitsToFloat(value)) < 0.5f;// Math.abs(d)的作用是返回输入值的绝对值，即取正数和对0的处理。对于输入值是负数，将其转为正数；对于输入值是正数和0，返回输入值本身；对于输入值是NaN，返回NaN；对于输入值是负无穷，返回正无穷；对于输入值是正无穷，返回正无穷
    }
}
