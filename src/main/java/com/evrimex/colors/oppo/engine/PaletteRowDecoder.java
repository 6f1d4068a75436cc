/*
 * Decodes run-length coded palette indices from a bit stream into an int pixel buffer, filling
 * every second row of a rectangle. Each run picks one of four palette entries. The helpers return
 * an array entry with a fallback, and combine a small alpha with an RGB value.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Rect;

import java.util.Arrays;

public final class PaletteRowDecoder {
    public boolean blockFlag;
    public boolean bufferFlag;
    public int[] cellValues;
    public long arrayValue = -9223372036854775807L;
    public long binderValue = -9223372036854775807L;
    public int channelValue = 0;
    public int codecValue = 0;
    public Rect collectorRect = null;
    public final int[] palette = new int[4];
    public int detectorValue = -1;
    public int engineValue = -1;

    public final void decodeRow(BitStream shader, boolean skipOdd, Rect rect, int[] out) {
        int width = rect.width();
        int height = rect.height();
        // skipOdd true starts at row 0 and false at row 1. start is the buffer index of the first
        // pixel in the row, so with width 10, row 1 starts at 10.
        int offset = skipOdd ? 0 : 1;
        int start = offset * width;
        int y = offset;
        while (true) {
            int x = 0;
            while (true) {
                int code = 0;
                int nibbles = 1;
                int colorIndex = -1;
                int runLen = 0;
                while (true) {
                    // Reads nibbles while the code stays below 4, 16 and 64 in turn, up to four
                    // nibbles. 0x5 gives colour 1, run 1; 0x1 then 0x2 gives code 18, colour 2,
                    // run 4. A code below 4 fills the rest of the row, and running out of bits
                    // ends decoding.
                    if (code < nibbles && nibbles <= 64) {
                        if (shader.available() < 4) {
                            colorIndex = -1;
                            runLen = 0;
                            return;
                        }
                        code = (code << 4) | shader.readBits(4);
                        nibbles <<= 2;
                    } else {
                        colorIndex = code & 3;
                        runLen = code < 4 ? width : code >> 2;
                        break;
                    }
                }
                // A run longer than the rest of the row is clipped to it.
                int toFill = Math.min(runLen, width - x);
                if (toFill > 0) {
                    int end = start + toFill;
                    Arrays.fill(out, start, end, palette[colorIndex]);
                    x += toFill;
                    start = end;
                }
                if (x >= width) {
                    // rows of one field are two lines apart
                    y += 2;
                    if (y >= height) {
                        return;
                    }
                    start = y * width;
                    shader.align();
                    break;
                }
            }
        }
    }

    /**
     * An out-of-range index falls back to element 0, so an empty array still throws.
     */
    public static int getOrFirst(int[] array, int index) {
        if (index < 0 || index >= array.length) {
            return array[0];
        }
        return array[index];
    }

    public static int packValue(int rgb, int alpha) {
        // Multiplying by 17 spreads alpha 0..15 onto 0..255 in the top byte: 8 gives 136.
        return ((alpha * 17) << 24) | (rgb & 16777215);
    }
}
