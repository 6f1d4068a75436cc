/*
 * Holds shared static effect settings and a one-step feature list. It also provides a bit-mask
 * validity check and maps a version value plus drainRate to a little-endian encoding through
 * MediaUtil.
 */
package com.evrimex.colors.oppo.engine;

import java.nio.ByteOrder;

public abstract class EndianValueHelper {
    public static EffectSettings effectSettings;
    public static final ExecutionStep moduleInstall = new ExecutionStep("moduleinstall", 7L);
    public static final ExecutionStep[] features = {moduleInstall};

    public static boolean isValidMask(int mask, int maxEntries) {
        // A mask is valid when no bit at position 18 or above is set, and it is either zero or has
        // exactly maxEntries bits set; for example, 0b111 with maxEntries 3 passes, while 0b11
        // fails.
        return (mask >> 18) == 0 && (mask == 0 || Integer.bitCount(mask) == maxEntries);
    }

    public static int decode(int bitstreamVersion, int drainRate) {
        // Version 3 selects the float encoding, 1 and 65534 select the pcmEncoding lookup, and any
        // other version yields 0.
        if (bitstreamVersion == 3) {
            String tag = MediaUtil.TAG;
            return MediaUtil.floatPcmEncoding(drainRate, ByteOrder.LITTLE_ENDIAN);
        }
        if (bitstreamVersion == 1 || bitstreamVersion == 65534) {
            String tag = MediaUtil.TAG;
            return MediaUtil.pcmEncoding(drainRate, ByteOrder.LITTLE_ENDIAN);
        }
        return 0;
    }
}
