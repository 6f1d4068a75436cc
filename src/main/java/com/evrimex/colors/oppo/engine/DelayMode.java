/*
 * Delay choices; each code byte holds the delay length in seconds.
 */
package com.evrimex.colors.oppo.engine;

public enum DelayMode {
    OFF(0),
    SECONDS_3(3),
    SECONDS_10(10);

    public final byte code;

    private DelayMode(int delaySeconds) {
        this.code = (byte) delaySeconds;
    }
}
