/*
 * Lists bitmap configurations, each tagged with a one-byte code from 1 to 6.
 */
package com.evrimex.colors.oppo.engine;

public enum BitmapConfig {
    DEFAULT(1),
    RGBA_8888(2),
    RGBA_F16(3),
    RGB_565(4),
    RGBA_1010102(5),
    HARDWARE(6);
    
    public final byte code;

    BitmapConfig(int code2) {
        this.code = (byte) code2;
    }
}
