/*
 * Holds two groups of helpers. One builds a 24-unit filled flare vector icon and caches it. The
 * others work on a byte stream of 188-byte packets that each begin with the sync byte 0x47.
 * indexOfG finds a candidate sync byte, isSyncAt confirms it by checking the neighbouring packet
 * starts, and readPacket parses the header at a confirmed position and pulls a 33-bit value from
 * its adaptation field.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class FlareIcons {
    /**
     * Null until getFlare() first runs; later calls return this same instance.
     */
    public static ImageVector cachedFlare;

    /**
     * Each holds a PathSource picked by its byte tag under a fixed group key.
     */
    public static final ComposeBlock flareOne = new ComposeBlock(1728702230, false, new PathSource((byte) 28));
    public static final ComposeBlock flareTwo = new ComposeBlock(-2092746123, false, new PathSource((byte) 29));

    // Returns the first index in [from, to) holding the sync byte 0x47, or to.
    public static int indexOfG(int from, int to, byte[] data) {
        while (from < to && data[from] != 71) {
            from++;
        }
        return from;
    }

    public static final ImageVector getFlare() {
        ImageVector cached = cachedFlare;
        if (cached != null) {
            return cached;
        } else {
            // All four dimensions are 24, so the path coordinates below lie in a 24-by-24 unit
            // square.
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Flare", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            StringResolver.prepare();
            ColorValues.Companion.getClass();
            SolidColor left = new SolidColor(-72057594037927936L, null);
            EffectDefaults.Companion.getClass();
            PathBuilder2 normalizedDirection = PathHelpers.startPath(CodecLogic.Companion, 7.0F, 11.0F, 1.0F, 11.0F);
            normalizedDirection.verticalLineToRelative(2.0F);
            normalizedDirection.horizontalLineToRelative(6.0F);
            normalizedDirection.verticalLineToRelative(-2.0F);
            normalizedDirection.close();
            normalizedDirection.moveTo(9.17F, 7.76F);
            normalizedDirection.lineTo(7.05F, 5.64F);
            normalizedDirection.lineTo(5.64F, 7.05F);
            PathSteps.relativeLinesAndClose(normalizedDirection, 2.12F, 2.12F, 1.41F, -1.41F);
            PathSteps.moveHorizontalVertical(normalizedDirection, 13.0F, 1.0F, -2.0F, 6.0F);
            PathSteps.horizontalLineAndClose(normalizedDirection, 2.0F, 13.0F, 1.0F);
            normalizedDirection.moveTo(18.36F, 7.05F);
            normalizedDirection.lineToRelative(-1.41F, -1.41F);
            normalizedDirection.lineToRelative(-2.12F, 2.12F);
            PathSteps.relativeLinesAndClose(normalizedDirection, 1.41F, 1.41F, 2.12F, -2.12F);
            // Right bar: from (17,11) down 2, right 6, up 2 and back 6, giving a 6-by-2 rectangle
            // spanning x 17–23 and y 11–13.
            normalizedDirection.moveTo(17.0F, 11.0F);
            normalizedDirection.verticalLineToRelative(2.0F);
            normalizedDirection.horizontalLineToRelative(6.0F);
            normalizedDirection.verticalLineToRelative(-2.0F);
            normalizedDirection.horizontalLineToRelative(-6.0F);
            normalizedDirection.close();
            // Centre disc: starting at (12,9), one cubic and three reflected cubics each cover a
            // quarter turn, passing (9,12), (12,15) and (15,12), which traces a circle of radius 3
            // around (12,12).
            normalizedDirection.moveTo(12.0F, 9.0F);
            normalizedDirection.curveToRelative(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
            normalizedDirection.reflectiveCurveToRelative(1.34F, 3.0F, 3.0F, 3.0F);
            normalizedDirection.reflectiveCurveToRelative(3.0F, -1.34F, 3.0F, -3.0F);
            normalizedDirection.reflectiveCurveToRelative(-1.34F, -3.0F, -3.0F, -3.0F);
            PathHelpers.moveAndLineRelative(normalizedDirection, 14.83F, 16.24F, 2.12F, 2.12F);
            normalizedDirection.lineToRelative(1.41F, -1.41F);
            PathSteps.relativeLinesAndClose(normalizedDirection, -2.12F, -2.12F, -1.41F, 1.41F);
            normalizedDirection.moveTo(5.64F, 16.95F);
            normalizedDirection.lineToRelative(1.41F, 1.41F);
            normalizedDirection.lineToRelative(2.12F, -2.12F);
            PathSteps.relativeLinesAndClose(normalizedDirection, -1.41F, -1.41F, -2.12F, 2.12F);
            PathSteps.moveHorizontalVertical(normalizedDirection, 11.0F, 23.0F, 2.0F, -6.0F);
            normalizedDirection.horizontalLineToRelative(-2.0F);
            normalizedDirection.verticalLineToRelative(6.0F);
            normalizedDirection.close();
            // Every shape is a closed sub-path in one node list, so a single call adds them all
            // with one fill brush.
            ImageVectorBuilder.addPathWithDefaults(builder, normalizedDirection.nodes, 0, left, null, 1.0F, 0, 2, 1.0F, 14336);
            ImageVector flare;
            // Stores the built vector so later calls skip rebuilding it.
            cachedFlare = flare = builder.build();
            return flare;
        }
    }

    // True when five consecutive packet positions (188 bytes apart) around position start with the sync byte.
    public static boolean isSyncAt(int from, byte[] data, int to, int position) {
        int count = 0;
        // Checks the nine positions from position-4*188 to position+4*188 in order. A miss or an
        // out-of-range index resets the run, so true needs five hits in a row. For example, hits
        // at offsets -1 to 3 succeed on the fifth hit, at offset 3.
        for (int j = -4; j <= 4; j++) {
            int z = position + j * 188;
            if (z < from || z >= to || data[z] != 71) {
                count = 0;
            } else if (++count == 5) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the 33-bit value from the packet at position when its header passes every check, and
     * otherwise returns a sentinel.
     */
    public static long readPacket(BitReader bitReader, int position, int pid) {
        bitReader.setPosition(position);
        // Needs the 4-byte header plus the adaptation-field length byte before reading anything.
        if (bitReader.bytesLeft() >= 5) {
            int header = bitReader.readInt();
            // Accepts the packet only when the error bit 0x800000 is clear, the 13-bit PID (mask
            // 0x1FFF00, shifted by 8) equals pid, adaptation-field flag 0x20 is set, the field
            // length is at least 7, at least 7 bytes remain, and flag 0x10 is set in the flags
            // byte.
            if ((header & 8388608) == 0 && (header & 2096896) >> 8 == pid && (header & 32) != 0 && bitReader.readUnsignedByte() >= 7 && bitReader.bytesLeft() >= 7 && (bitReader.readUnsignedByte() & 16) == 16) {
                byte[] bytes = new byte[6];
                bitReader.readBytes(0, 6, bytes);
                // Joins 33 bits: 8 bits each from bytes 0–3 fill bits 32 down to 1, and the top
                // bit of byte 4 becomes bit 0. For example, bytes 0,0,0,1,0x80 give (1<<1)|1 = 3.
                return ((long) (bytes[0] & 255) << 25) | ((long) (bytes[1] & 255) << 17) | ((long) (bytes[2] & 255) << 9) | ((long) (bytes[3] & 255) << 1) | (long) ((bytes[4] & 255) >> 7);
            }
        }

        // Equals Long.MIN_VALUE + 1 and is returned when too few bytes remain or any header check
        // fails.
        return -9223372036854775807L;
    }
}
