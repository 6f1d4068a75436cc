/*
 * Frames one ByteBufferChunk as a protobuf-style length-delimited field in a newly allocated
 * buffer, flipped and ready to read.
 */
package com.evrimex.colors.oppo.engine;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import com.google.common.base.Preconditions;

public abstract class LengthDelimitedEncoder {
    public static EffectSettings settings;

    // Writes the tag byte (wire type 2), the payload length as a varint, then the payload.
    public static ByteBuffer encode(ByteBufferChunk byteBufferChunk) {
        ByteBuffer data = byteBufferChunk.buffer;
        // Room for the payload plus one tag byte and up to eight length bytes.
        ByteBuffer allocate = ByteBuffer.allocate(data.remaining() + 9);
        // Field id sits above the 3 wire-type bits; id 1 gives tag byte 10.
        allocate.put((byte) ((byteBufferChunk.id << 3) | 2));
        int remaining = data.remaining();
        // An empty payload fails here with IllegalArgumentException.
        Preconditions.checkArgument(remaining > 0);
        int i = 0;
        int rest = remaining;
        // Counts 7-bit groups; 300 needs two, written as 0xAC then 0x02, with the high bit marking
        // that another byte follows.
        do {
            i++;
            rest >>= 7;
        } while (rest != 0);
        ByteBuffer allocate2 = ByteBuffer.allocate(i);
        Preconditions.checkState(i < 8);
        for (int i2 = 0; i2 < i; i2++) {
            byte b = (byte) (remaining & 127);
            remaining >>= 7;
            if (remaining != 0) {
                b = (byte) (b | 128);
            }
            allocate2.put(b);
        }
        ((Buffer) allocate2).flip();
        allocate.put(allocate2);
        // duplicate() leaves the chunk's own buffer position unchanged.
        allocate.put(data.duplicate());
        ((Buffer) allocate).flip();
        return allocate;
    }
}
