/*
 * Integer helpers: a scaled ratio that returns a sentinel for invalid input, and big-endian
 * decoding of four bytes.
 */
package com.evrimex.colors.oppo.engine;

import java.math.RoundingMode;
import androidx.media3.common.util.Util;

public abstract class NumberUtils {

    public static int toIntScaled(long px, long totalPx) {
        if (px > 0L && totalPx > 0L) {
            // Computes px * 8000000 / totalPx, rounded half up, without overflow; for example 1
            // and 8 give 1000000. Non-positive inputs or results beyond int range give
            // -2147483647.
            long iPx = Util.scaleLargeValue(px, 8000000L, totalPx, RoundingMode.HALF_UP);
            return 0L < iPx && iPx <= 2147483647L ? (int) iPx : -2147483647;
        } else {
            return -2147483647;
        }
    }

    public static int bytesToInt(byte[] bytes) {
        int i = 0;
        // Needs at least 4 bytes. The & 0xff stops sign extension: {0,0,1,0xFF} gives 511.
        i |= (bytes[0] & 0xff) << 24;
        i |= (bytes[1] & 0xff) << 16;
        i |= (bytes[2] & 0xff) << 8;
        i |= bytes[3] & 0xff;
        return i;
    }
}
