package com.evrimex.colors.oppo.engine;

import androidx.media3.common.util.Util;

public final class TokenWrapper {
    public static final String ZERO;
    public final String value;

    static {
        // Read kept so that ArrayUtil is initialized first.
        String unusedValue = Util.DEVICE;
        // Zero in radix 36 is the string "0".
        ZERO = Integer.toString(0, 36);
    }

    public TokenWrapper(String value) {
        this.value = value;
    }
}
