/*
 * Holds per-reader parsing state: a FrameDecoder, a BitWriter buffer, three timestamps and three
 * completion flags. Static helpers read big-endian integers and a 9-byte header that carries a
 * 33-bit timestamp. The constructor gives both type values the same starting state. read also
 * behaves the same for every type: it empties the buffer, sets blockDone and resets the input's
 * peek position.
 */
package com.evrimex.colors.oppo.engine;

import androidx.media3.common.util.Util;

public final class PacketReader2 {
    public final byte type;
    public final FrameDecoder decoder;
    public long channelTime;
    public long codecTime;
    public long collectorTime;
    public boolean cellDone;
    public boolean blockDone;
    public boolean bufferDone;
    public final BitWriter bitWriter;

    public PacketReader2(byte type) {
        this.type = type;
        switch (type) {
            case 1:
                this.decoder = new FrameDecoder(0L);
                // Timestamps start at Long.MIN_VALUE + 1, the same value readHeader returns when
                // it finds no timestamp.
                this.channelTime = -9223372036854775807L;
                this.codecTime = -9223372036854775807L;
                this.collectorTime = -9223372036854775807L;
                this.bitWriter = new BitWriter();
                break;
            default:
                this.decoder = new FrameDecoder(0L);
                this.channelTime = -9223372036854775807L;
                this.codecTime = -9223372036854775807L;
                this.collectorTime = -9223372036854775807L;
                this.bitWriter = new BitWriter();
        }
    }

    /**
     * Big-endian 32-bit read of bytes[offset] to bytes[offset + 3]; for example, 00 00 01 02 gives
     * 258. Needs offset + 3 < bytes.length, or the array access throws.
     */
    public static int readInt(byte[] bytes, int offset) {
        int partial = (bytes[offset] & 0xff) << 24 | (bytes[offset + 1] & 0xff) << 16 | (bytes[offset + 2] & 0xff) << 8;
        return bytes[offset + 3] & 0xff | partial;
    }

    /**
     * Peeks the next 9 header bytes without moving the read position and returns the packed
     * timestamp they carry, or the unset marker if the marker bits do not match.
     */
    public static long readHeader(BitWriter reader) {
        // Saved so the peek can be undone: readBytes advances the position and setPosition puts it
        // back, even when the marker checks later fail.
        int position = reader.position;
        if (reader.bytesLeft() >= 9) {
            byte[] bytes = new byte[9];
            reader.readBytes(0, 9, bytes);
            reader.setPosition(position);
            byte first = bytes[0];
            // Fixed marker bits are checked in bytes 0, 2, 4, 5 and 8, and any mismatch falls
            // through to the unset return.
            if ((first & 0xc4) == 68) {
                byte third = bytes[2];
                if ((third & 4) == 4) {
                    byte fifth = bytes[4];
                    if ((fifth & 4) == 4 && (bytes[5] & 1) == 1 && (bytes[8] & 3) == 3) {
                        long lead = (long) first;
                        // Assembles a 33-bit value. Byte 0 bits 5-3 become bits 32-30 and its bits
                        // 1-0 become 29-28, byte 1 becomes 27-20, byte 2 bits 7-3 become 19-15 and
                        // its bits 1-0 become 14-13, byte 3 becomes 12-5, and byte 4 bits 7-3
                        // become 4-0. The masks remove the sign extension from widening a byte to
                        // long.
                        long high = (bytes[1] & 0xffL) << 20 | ((lead & 3L) << 28 | (0x38L & lead) >> 3 << 30);
                        long mid = (long) third;
                        return (mid & 3L) << 13 | (high | (mid & 0xf8L) >> 3 << 15) | (bytes[3] & 0xffL) << 5 | (fifth & 0xf8L) >> 3;
                    }
                }
            }
        }
        return -9223372036854775807L;
    }

    public final void read(RandomAccessInput input) {
        byte type = this.type;
        BitWriter bitWriter = this.bitWriter;
        switch (type) {
            case 0: {
                byte[] data = Util.EMPTY_BYTE_ARRAY;
                // Resetting with a zero-length array drops whatever the buffer held before.
                bitWriter.reset(data, data.length);
                this.blockDone = true;
                input.resetPeekPosition();
                break;
            }
            default: {
                byte[] data = Util.EMPTY_BYTE_ARRAY;
                bitWriter.reset(data, data.length);
                this.blockDone = true;
                input.resetPeekPosition();
            }
        }
    }
}
