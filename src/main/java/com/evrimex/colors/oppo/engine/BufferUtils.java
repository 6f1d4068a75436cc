/*
 * Static helpers that check numeric arguments and build size-prefixed byte boxes. Each box is a
 * 4-byte big-endian total length, a 4-byte type name, then payload bytes. Every builder copies the
 * remaining bytes of its inputs, which advances those buffers' positions. It then flips the result
 * so it is ready to read from position 0.
 */
package com.evrimex.colors.oppo.engine;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.List;

public abstract class BufferUtils {
    public static void checkNonNegative(long j, String str) {
        if (j < 0) {
            // For example, checkNonNegative(-3, "count") throws with the message "count (-3) must
            // be >= 0".
            throw new IllegalArgumentException(new StringBuilder(str).append(" (").append(j).append(") must be >= 0").toString());
        }
    }

    public static void checkNoRounding(boolean z) {
        if (!z) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }

    /** Box layout: 4-byte total size, 4-byte type, then the children in order. */
    public static ByteBuffer containerBox(String str, List list) {
        // Starts at 8 for the length and type header. Two children with 10 and 6 bytes remaining
        // give a 24-byte box.
        int i = 8;
        for (int i2 = 0; i2 < list.size(); i2++) {
            i += ((ByteBuffer) list.get(i2)).remaining();
        }
        ByteBuffer allocate = ByteBuffer.allocate(i);
        allocate.putInt(i);
        // Only the first 4 UTF-8 bytes of the name are written; a name shorter than 4 bytes makes
        // put throw IndexOutOfBoundsException.
        allocate.put(str.getBytes(StandardCharsets.UTF_8), 0, 4);
        for (int i3 = 0; i3 < list.size(); i3++) {
            allocate.put((ByteBuffer) list.get(i3));
        }
        ((Buffer) allocate).flip();
        return allocate;
    }

    public static ByteBuffer box(String str, ByteBuffer byteBuffer) {
        return typedBox(str.getBytes(StandardCharsets.UTF_8), byteBuffer);
    }

    /**
     * Joins the remaining bytes of every input in argument order, with no header.
     */
    public static ByteBuffer concat(ByteBuffer... byteBufferArr) {
        int i = 0;
        for (ByteBuffer byteBuffer : byteBufferArr) {
            i += byteBuffer.remaining();
        }
        ByteBuffer allocate = ByteBuffer.allocate(i);
        for (ByteBuffer byteBuffer2 : byteBufferArr) {
            allocate.put(byteBuffer2);
        }
        ((Buffer) allocate).flip();
        return allocate;
    }

    public static ByteBuffer typedBox(byte[] bArr, ByteBuffer byteBuffer) {
        // A 12-byte payload gives a 20-byte box whose length field reads 20.
        ByteBuffer allocate = ByteBuffer.allocate(byteBuffer.remaining() + 8);
        allocate.putInt(byteBuffer.remaining() + 8);
        allocate.put(bArr, 0, 4);
        allocate.put(byteBuffer);
        ((Buffer) allocate).flip();
        return allocate;
    }
}
