package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.unit.Dp;

public final class SizeConstraints {

    public static long fixedSize(float size) {
        Dp.Companion.getClass();
        // NaN (unspecified) and negative sizes are rejected, while zero is allowed.
        if(!DpBox.areEqual(size,Float.NaN) && (size >= 0.0f)){
            return packSize((int)1,size);
        }else{
            String cr="Fixed size must be non-negative and specified (was ";
            String dpCr=DpBox.format(size);
            ErrorHelper.throwIllegalArgument(Strings.concat(cr,dpCr,")"));
            return 0L;
        }
    }
    // Packs the size kind into the top four bits and the raw float bits into the low 32 bits.
    public static long packSize(int type,float value) {
        // The low mask stops negative float bits from sign-extending into the kind bits. For
        // example, packSize(1, 0f) gives 0x1000000000000000.
        return Float.floatToRawIntBits(value) & 4294967295L | (type & 0xfL) << 60;
    }
}
