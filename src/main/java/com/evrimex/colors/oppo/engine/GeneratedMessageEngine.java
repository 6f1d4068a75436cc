/*
 * Message type extending zbuf that holds a bit field, an int and a string starting empty; it
 * registers a single default instance with zbD at class load and answers zbb requests by selector
 * number.
 */
package com.evrimex.colors.oppo.engine;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class GeneratedMessageEngine extends zbuf implements zbvn {
    private static final GeneratedMessageEngine DEFAULT_INSTANCE;
    private int bitField;
    private int intValue;
    private String stringValue = "";

    static {
        GeneratedMessageEngine defaultInstance = new GeneratedMessageEngine();
        DEFAULT_INSTANCE = defaultInstance;
        zbD(GeneratedMessageEngine.class, defaultInstance);
    }

    @Override
    public final Object zbb(int methodToInvoke, Object arg0, Object arg1) {
        // Selectors start at 1: selector 1 maps to case 0 and yields byte 1, selector 4 maps to
        // case 3 and yields a fresh instance, selector 6 yields the shared default, and unknown
        // selectors yield null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new GeneratedMessageEngine();
            case 4:
                return new Options2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
