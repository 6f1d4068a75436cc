/*
 * Message class holding a zbaiv payload, an active flag, a ModelOptions config and a label,
 * registered with zbuf through its default instance.
 */
package com.evrimex.colors.oppo.engine;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbaiv;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class StringMessage extends zbuf implements zbvn {
    private static final StringMessage DEFAULT_INSTANCE = new StringMessage();
    private int bitField0;
    private zbaiv payload;
    private boolean active;
    private ModelOptions config;
    private String label = "";

    static {
        zbuf.zbD(StringMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        // After subtracting 1, i maps to these results: 1 gives byte 1, 3 the result of zbuf.zbA,
        // 4 a new StringMessage, 5 a TextOptionsWrapper around the default instance and 6 the
        // default instance itself; any other value gives null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        return i2 != 5 ? null : DEFAULT_INSTANCE;
                    }
                    return new TextOptionsWrapper(DEFAULT_INSTANCE);
                }
                return new StringMessage();
            }
            Object[] objArr = {"", "", "", "", ""};
            return zbuf.zbA(DEFAULT_INSTANCE, "", objArr);
        }
        return (byte) 1;
    }
}
