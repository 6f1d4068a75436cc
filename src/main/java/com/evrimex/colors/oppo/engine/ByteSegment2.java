/*
 * Value type pairing an index with an offset and length into a byte array; equality and hashing
 * compare the array's contents, not its identity.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Arrays;

public final class ByteSegment2 {
    public final int index;
    public final byte[] data;
    public final int offset;
    public final int length;

    public ByteSegment2(int index, byte[] data, int offset, int length) {
        this.index = index;
        this.data = data;
        this.offset = offset;
        this.length = length;
    }

    /**
     * Requires exactly this class, then matches index, offset, length and the data element by
     * element, so two segments over distinct arrays with equal bytes are equal.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null) {
                Class<?> cls = obj.getClass();
                Class<?> cls2 = ByteSegment2.class;
                if (cls2 == cls) {
                    ByteSegment2 byteSegment2 = (ByteSegment2) obj;
                    if (this.index == byteSegment2.index && this.offset == byteSegment2.offset && this.length == byteSegment2.length && Arrays.equals(this.data, byteSegment2.data)) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Mixes all four fields with factor 31 so equal segments hash alike; the array is held by
        // reference, so changing its bytes changes the hash.
        return ((Arrays.hashCode(this.data) + (this.index * 31)) * 31 + this.offset) * 31 + this.length;
    }
}
