/*
 * Message class with a presence bit field, a long interval and a float threshold that defaults to
 * 0.5, built on the zbuf base class. Its zbb method maps integer codes to the constant byte 1, a
 * value from zbuf.zbA, a new empty instance, a ConfigBuilder seeded with the shared default, or
 * that default instance. Any other code returns null. The static block hands the class and its
 * default instance to zbuf.zbD.
 */
package com.evrimex.colors.oppo.engine;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ScoreConfig extends zbuf implements zbvn {
    private static final ScoreConfig DEFAULT_INSTANCE = new ScoreConfig();
    private int bitField0;
    private long intervalMs;
    private float threshold = 0.5f;

    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        // The code is reduced by one before matching: code 4 gives a fresh instance and code 5 a
        // ConfigBuilder. Codes 2, 7 and above return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[]{"", "", ""};
                return zbuf.zbA(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ScoreConfig();
            case 4:
                return new ConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }


    static {
        zbuf.zbD(ScoreConfig.class, DEFAULT_INSTANCE);
    }
}
