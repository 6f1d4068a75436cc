/*
 * Holds one shared ByteConstant built from the byte value 26.
 */
package com.evrimex.colors.oppo.engine;

public interface TypeCodes {
    ByteConstant scope = new ByteConstant((byte) 26);
}
