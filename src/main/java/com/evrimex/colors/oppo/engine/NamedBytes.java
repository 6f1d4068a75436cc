/*
 * Holds a name together with a byte array; the array is stored by reference, exactly as it is
 * passed in.
 */
package com.evrimex.colors.oppo.engine;

public final class NamedBytes {
    public final String name;
    public final byte[] bytes;

    public NamedBytes(String name, byte[] bytes) {
        this.name = name;
        this.bytes = bytes;
    }
}
