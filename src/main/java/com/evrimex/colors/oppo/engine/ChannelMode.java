/*
 * Three channel modes, each holding a fixed byte code: 0, 1 or 2.
 */
package com.evrimex.colors.oppo.engine;

public enum ChannelMode {
    AUTO(0),
    ON(1),
    OFF(2);

    public final byte value;

    ChannelMode(int value) {
        this.value = (byte) value;
    }
}
