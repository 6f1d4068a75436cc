/*
 * Value object of width, height and a float scale; the two-argument constructor and IDENTITY both
 * use a scale of 1.0.
 */
package com.evrimex.colors.oppo.engine;

import androidx.media3.common.util.Util;

public final class ScaleRecord {
    public final int height;
    public final float scale;
    public final int width;
    public static final ScaleRecord IDENTITY = new ScaleRecord(0, 0);

    static {
        Util.intToStringMaxRadix(0);
        Util.intToStringMaxRadix(1);
        Util.intToStringMaxRadix(3);
    }

    public ScaleRecord(int width, int height) {
        this(1.0f, width, height);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ScaleRecord) {
            ScaleRecord scaleRecord = (ScaleRecord) obj;
            // scale is compared with ==, so an instance with a NaN scale matches only through the
            // identity check above.
            if (this.width == scaleRecord.width && this.height == scaleRecord.height && this.scale == scaleRecord.scale) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Example: width 2, height 3 and scale 1.0 give ((217+2)*31+3)*31 = 210552. Adding the raw
        // float bits 1065353216 gives 1065563768.
        return Float.floatToRawIntBits(this.scale) + ((((217 + this.width) * 31) + this.height) * 31);
    }

    public ScaleRecord(float f, int i, int i2) {
        this.width = i;
        this.height = i2;
        this.scale = f;
    }
}
