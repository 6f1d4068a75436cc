/*
 * Holds one kind tag, narrowed to a byte, on top of BaseHolder.
 */
package com.evrimex.colors.oppo.engine;

public final class ByteFieldBase extends BaseHolder {
    public final byte kind;

    public ByteFieldBase(int kind) {
        this.kind = (byte) kind;
    }
}
