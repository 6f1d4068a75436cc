/*
 * Message class with a boolean, a string label and a presence bit field, built on the zbuf base
 * class. Its zbb method dispatches on an integer code: it returns the constant byte 1, a value
 * from zbuf.zbA, a new empty instance, a ConfigBuilder seeded with the shared default instance, or
 * that default instance. Any other code returns null. The static block hands the class and its
 * default instance to zbuf.zbD.
 */
package com.evrimex.colors.oppo.engine;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class FlagConfig2 extends zbuf implements zbvn {
    private static final FlagConfig2 DEFAULT_INSTANCE = new FlagConfig2();

    private boolean enabled;

    private String label = "";

    private int bitField0;

    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        // Codes are shifted down by one before matching, so code 1 gives the byte 1 and code 6
        // gives DEFAULT_INSTANCE. Codes 2, 7 and above give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[]{"", "", ""};
                return zbuf.zbA(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new FlagConfig2();
            case 4:
                return new ConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }


    static {
        zbuf.zbD(FlagConfig2.class, DEFAULT_INSTANCE);
    }
}
