/*
 * Holds two separate helpers. One builds a check-mark vector icon on first request and caches it
 * in a static field. The other rewrites a sample buffer in the same encoding, multiplying each
 * sample by a factor that rises with the frame index. The converter unpacks every sample into a
 * left-aligned 32-bit int, scales it and packs it back in the same layout, so one scaling step
 * serves every encoding.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.PathNode;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class DoneIcon {
    /**
     * Null until the first doneIcon call; every later call returns this instance.
     */
    public static ImageVector cachedIcon;

    public static final ImageVector doneIcon() {
        ImageVector existing = cachedIcon;
        if (existing != null) {
            return existing;
        } else {
            // The icon is named Filled.Check, with a 24 by 24 size and viewport, so the path
            // coordinates below lie in a 0-24 box.
            ImageVectorBuilder builder = new ImageVectorBuilder(
                    "Filled.Check", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            IconTheme.loadDefaults();

            IconColor.Companion.getClass();
            SolidColor brush = new SolidColor(-72057594037927936L, null);
            LineCapStyle.Companion.getClass();
            ArrayList pathData = ComposeSupport.createPathNodes(LineJoinStyle.Companion, 32);
            // The path goes from (9, 16.17) to (4.83, 12), then by (-1.42, 1.41) to (3.41, 13.41),
            // to (9, 19) and up to (21, 7). It then moves by (-1.41, -1.41) to (19.59, 5.59) and
            // closes back to (9, 16.17).
            pathData.add(new PathNode.MoveTo(9.0f, 16.17f));
            pathData.add(new PathNode.LineTo(4.83f, 12.0f));
            pathData.add(new PathNode.RelativeLineTo(-1.42f, 1.41f));
            pathData.add(new PathNode.LineTo(9.0f, 19.0f));
            pathData.add(new PathNode.LineTo(21.0f, 7.0f));
            pathData.add(new PathNode.RelativeLineTo(-1.41f, -1.41f));
            pathData.add(PathNode.Close.INSTANCE);

            ImageVectorBuilder.addPath$default(
                    builder, pathData, 0, brush, null, 1.0f, 0, 2, 1.0f, 14336);
            ImageVector vector = builder.build();
            cachedIcon = vector;
            return vector;
        }
    }

    // targetFormat selects the sample encoding for both reading and writing; every sample is scaled by
    // sampleIndex / bits, and sampleIndex advances after each sampleFormat bytes read.
    public static ByteBuffer convert(ByteBuffer source, int targetFormat, int sampleFormat, int sampleIndex, int bits) {
        // The output is direct, in native order and as large as the unread input. Every case
        // writes as many bytes as it reads, so the scaled part plus the copied tail fills it
        // exactly.
        ByteBuffer output = ByteBuffer.allocateDirect(source.remaining()).order(ByteOrder.nativeOrder());
        int startPos = source.position();

        // The loop stops once sampleIndex reaches bits. If it starts there or above, no sample is
        // scaled and the whole input is copied below.
        while (source.hasRemaining() && sampleIndex < bits) {
            int value = 0;

            // Each integer case packs its bytes left-aligned into the 32-bit value, so shorter
            // samples land in the top bits. The single-byte case also re-centres an unsigned byte
            // by subtracting 128.
            switch (targetFormat) {
                case 2:
                    value = ((source.get() & 0xFF) << 16) | ((source.get() & 0xFF) << 24);
                    break;
                case 3:
                    value = ((source.get() & 0xFF) - 128) << 24;
                    break;
                case 4:
                    // Floats are clamped to [-1, 1] and stretched to the int range. The cast
                    // saturates, so 1.0 gives Integer.MAX_VALUE and -1.0 gives Integer.MIN_VALUE.
                    float fVal = Bits.clamp(source.getFloat(), -1.0f, 1.0f);
                    value = (int) (!(fVal < 0.0f) ? fVal * 2.14748365E9f : -fVal * -2.14748365E9f);
                    break;
                case 21:
                    value = ((source.get() & 0xFF) << 8) | ((source.get() & 0xFF) << 16) | ((source.get() & 0xFF) << 24);
                    break;
                case 22:
                    value = (source.get() & 0xFF) | ((source.get() & 0xFF) << 8) | ((source.get() & 0xFF) << 16) | ((source.get() & 0xFF) << 24);
                    break;
                case 268435456:
                    value = ((source.get() & 0xFF) << 24) | ((source.get() & 0xFF) << 16);
                    break;
                case 1342177280:
                    value = ((source.get() & 0xFF) << 24) | ((source.get() & 0xFF) << 16) | ((source.get() & 0xFF) << 8);
                    break;
                case 1610612736:
                    value = ((source.get() & 0xFF) << 24) | ((source.get() & 0xFF) << 16) | ((source.get() & 0xFF) << 8) | (source.get() & 0xFF);
                    break;
                case 1879048192:
                    // Doubles use 2147483647 for positive values and 2147483648 for negative ones,
                    // so 1.0 and -1.0 map exactly to the int limits.
                    double dVal = Math.max(-1.0, Math.min(source.getDouble(), 1.0));
                    value = (int) (!(dVal < 0.0) ? dVal * 2.147483647E9 : -dVal * -2.147483648E9);
                    break;
                case 1895825408:
                    // The raw bits are read in the buffer's order and reversed before decoding, so
                    // the value is taken byte-swapped relative to source; the write below swaps
                    // the same way.
                    float fltVal = Bits.clamp(Float.intBitsToFloat(Integer.reverseBytes(source.getInt())), -1.0f, 1.0f);
                    value = (int) (fltVal < 0.0f ? -fltVal * -2.14748365E9f : fltVal * 2.14748365E9f);
                    break;
                case 1912602624:
                    double dblVal = Math.max(-1.0, Math.min(Double.longBitsToDouble(Long.reverseBytes(source.getLong())), 1.0));
                    value = (int) (!(dblVal < 0.0) ? dblVal * 2.147483647E9 : -dblVal * -2.147483648E9);
                    break;
                // Unknown codes call IllegalStateExceptions.unsupported(), and null is returned if
                // that call comes back.
                default:
                    IllegalStateExceptions.unsupported();
                    return null;
            }

            // The product is widened to long so it cannot overflow. For example, value 0x40000000
            // with sampleIndex 1 and bits 4 gives 0x10000000, a quarter.
            int scaledValue = (int) ((long) value * (long) sampleIndex / (long) bits);

            // Writing mirrors the read for the same code, taking the top bytes back out of the
            // scaled int.
            switch (targetFormat) {
                case 2:
                    output.put((byte) (scaledValue >> 16));
                    output.put((byte) (scaledValue >> 24));
                    break;
                case 3:
                    output.put((byte) ((scaledValue >> 24) + 128));
                    break;
                case 4:
                    if (scaledValue < 0) {
                        output.putFloat(-(float) scaledValue / (-2.14748365E9f));
                    } else {
                        output.putFloat((float) scaledValue / 2.14748365E9f);
                    }
                    break;
                case 21:
                    output.put((byte) (scaledValue >> 8)).put((byte) (scaledValue >> 16));
                    output.put((byte) (scaledValue >> 24));
                    break;
                case 22:
                    output.put((byte) scaledValue).put((byte) (scaledValue >> 8)).put((byte) (scaledValue >> 16));
                    output.put((byte) (scaledValue >> 24));
                    break;
                case 268435456:
                    output.put((byte) (scaledValue >> 24)).put((byte) (scaledValue >> 16));
                    break;
                case 1342177280:
                    output.put((byte) (scaledValue >> 24)).put((byte) (scaledValue >> 16));
                    output.put((byte) (scaledValue >> 8));
                    break;
                case 1610612736:
                    output.put((byte) (scaledValue >> 24)).put((byte) (scaledValue >> 16));
                    output.put((byte) (scaledValue >> 8)).put((byte) scaledValue);
                    break;
                case 1879048192:
                    if (scaledValue < 0) {
                        output.putDouble(-(double) scaledValue / (-2.147483648E9d));
                    } else {
                        output.putDouble((double) scaledValue / 2.147483647E9d);
                    }
                    break;
                case 1895825408:
                    output.putInt(Integer.reverseBytes(Float.floatToIntBits(scaledValue < 0
                            ? -(float) scaledValue / (-2.14748365E9f) : (float) scaledValue / 2.14748365E9f)));
                    break;
                case 1912602624:
                    output.putLong(Long.reverseBytes(Double.doubleToLongBits(scaledValue < 0
                            ? -(double) scaledValue / (-2.147483648E9d) : (double) scaledValue / 2.147483647E9d)));
                    break;
                default:
                    IllegalStateExceptions.unsupported();
                    return null;
            }

            // sampleIndex advances only when the position lands exactly sampleFormat bytes past
            // the last mark, so all samples within that span share one factor.
            if (source.position() == startPos + sampleFormat) {
                sampleIndex++;
                startPos = source.position();
            }
        }

        // Bytes left after the loop are copied unscaled, and flip then exposes everything written
        // for reading.
        output.put(source);
        ((Buffer) output).flip();
        return output;
    }
}
