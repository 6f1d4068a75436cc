/*
 * Encodes an Android Bitmap into a QOI image byte array. encode reads all pixels as ARGB ints and
 * writes the 14-byte header. For each pixel it then emits a run, cache-index, small-difference,
 * luma, RGB or RGBA chunk, tried in that order, and it ends with the 8-byte marker. Its state is a
 * 64-entry cache of recent pixels plus the previous pixel, and it lives only inside one call. All
 * instances compare equal and share one hash.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

public final class QoiEncoder extends BitmapEncoder {
    public static final QoiEncoder INSTANCE = new QoiEncoder();

    @Override
    public final Object encode(Bitmap bitmap, ImageAdjustment imageAdjustment, ResultCollector continuation) {
        // Throws NullPointerException on a null bitmap before any other work.
        bitmap.getClass();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int pixelCount = width * height;
        int[] pixels = new int[pixelCount];
        // The stride equals the width, so row y starts at pixels[y * width]; each int is ARGB with
        // alpha in the top byte.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Worst case: 5 bytes per pixel plus the 14-byte header and the 8-byte end marker.
        byte[] out = new byte[(pixelCount * 5) + 22];
        // "qoif" magic, big-endian width and height, channel count and colorspace
        out[0] = 113;
        out[1] = 111;
        out[2] = 105;
        out[3] = 102;
        out[4] = (byte) (width >>> 24);
        out[5] = (byte) (width >>> 16);
        out[6] = (byte) (width >>> 8);
        out[7] = (byte) width;
        out[8] = (byte) (height >>> 24);
        out[9] = (byte) (height >>> 16);
        out[10] = (byte) (height >>> 8);
        out[11] = (byte) height;
        out[12] = (byte) 4;
        out[13] = (byte) 0;
        // Cached colors are packed as RGBA, unlike the ARGB input; the previous pixel starts as
        // opaque black, as the format requires.
        int[] recentPixels = new int[64];
        int pos = 14;
        int prevR = 0;
        int prevG = 0;
        int prevB = 0;
        int prevA = 255;
        int run = 0;
        for (int index = 0; index < pixelCount; index++) {
            int pixel = pixels[index];
            int r = (pixel >>> 16) & 255;
            int g = (pixel >>> 8) & 255;
            int b = pixel & 255;
            int a = (pixel >>> 24) & 255;
            if (r == prevR && g == prevG && b == prevB && a == prevA) {
                int nextRun = run + 1;
                // A run is flushed at 62 because longer run codes would clash with the RGB and
                // RGBA tags. It is also flushed at the last pixel, so no run is left unwritten.
                if (nextRun != 62 && index != pixelCount - 1) {
                    run = nextRun;
                } else {
                    // Run chunk stores the run length minus one.
                    out[pos] = (byte) (run | 192);
                    pos++;
                    run = 0;
                }
            } else {
                if (run > 0) {
                    out[pos] = (byte) ((run - 1) | 192);
                    run = 0;
                    pos++;
                }
                // This is the format's colour hash and always lands in 0..63. For example,
                // (10,20,30,255) gives 30+100+210+2805 = 3145, and 3145 % 64 = 9.
                int hash = ((r * 3) + (g * 5) + (b * 7) + (a * 11)) % 64;
                int cached = recentPixels[hash];
                if (r == ((cached >>> 24) & 255) && g == ((cached >>> 16) & 255) && b == ((cached >>> 8) & 255)
                        && a == (cached & 255)) {
                    out[pos] = (byte) hash;
                    pos++;
                } else {
                    recentPixels[hash] = (r << 24) | (g << 16) | (b << 8) | a;
                    if (a == prevA) {
                        int dr = r - prevR;
                        int dg = g - prevG;
                        int db = b - prevB;
                        int drDg = dr - dg;
                        int dbDg = db - dg;
                        // Each channel differs by -2..1 from the previous pixel. For example,
                        // dr=1, dg=-1, db=0 packs to 48|64|4|2 = 118.
                        if (-2 <= dr && dr < 2 && -2 <= dg && dg < 2 && -2 <= db && db < 2) {
                            // Small difference chunk
                            out[pos] = (byte) (((dr + 2) << 4) | 64 | ((dg + 2) << 2) | (db + 2));
                            pos++;
                        } else if (-8 <= drDg && drDg < 8 && -32 <= dg && dg < 32 && -8 <= dbDg && dbDg < 8) {
                            // Luma chunk
                            out[pos] = (byte) ((dg + 32) | 128);
                            // The second luma byte holds the red and blue deltas relative to
                            // green. For example, dg=10, dr=12, db=5 gives a first byte of 42|128
                            // = 170, then (2+8)<<4 | (-5+8) = 163.
                            out[pos + 1] = (byte) (((drDg + 8) << 4) | (dbDg + 8));
                            pos += 2;
                        } else {
                            // -2 is the 0xFE RGB tag; alpha is unchanged, so only three colour
                            // bytes follow.
                            out[pos] = -2;
                            out[pos + 1] = (byte) r;
                            out[pos + 2] = (byte) g;
                            out[pos + 3] = (byte) b;
                            pos += 4;
                        }
                    } else {
                        // -1 is the 0xFF RGBA tag. It is used whenever alpha changed, even if the
                        // colours alone would fit a smaller chunk.
                        out[pos] = -1;
                        out[pos + 1] = (byte) r;
                        out[pos + 2] = (byte) g;
                        out[pos + 3] = (byte) b;
                        out[pos + 4] = (byte) a;
                        pos += 5;
                    }
                }
            }
            // The previous pixel is updated after every pixel, including run and index chunks, so
            // differences always refer to the pixel just before.
            prevG = g;
            prevB = b;
            prevA = a;
            prevR = r;
        }
        // End marker: seven zero bytes followed by 1.
        out[pos] = 0;
        out[pos + 1] = 0;
        out[pos + 2] = 0;
        out[pos + 3] = 0;
        out[pos + 4] = 0;
        out[pos + 5] = 0;
        out[pos + 6] = 0;
        out[pos + 7] = 1;
        // Copies only the bytes written, dropping the unused tail of the worst-case buffer.
        int length = pos + 8;
        byte[] result = new byte[length];
        System.arraycopy(out, 0, result, 0, length);
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QoiEncoder)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -2139835152;
    }

    @Override
    public final String toString() {
        return "Qoi";
    }
}
