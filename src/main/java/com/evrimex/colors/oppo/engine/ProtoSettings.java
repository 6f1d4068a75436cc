/*
 * Message class with three int fields, where mode defaults to 1 and level to 5, registered with
 * zbuf through its default instance.
 */
package com.evrimex.colors.oppo.engine;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ProtoSettings extends zbuf implements zbvn {
    private static final ProtoSettings DEFAULT_INSTANCE = new ProtoSettings();
    private int flags;
    private int mode = 1;
    private int level = 5;

    static {
        zbuf.zbD(ProtoSettings.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        // Dispatch on i: 1 returns byte 1, 3 returns the result of zbuf.zbA, 4 a new instance, 5 a
        // ProtoSettingsBuilder and 6 the default instance; any other value returns null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        return i2 != 5 ? null : DEFAULT_INSTANCE;
                    }
                    return new ProtoSettingsBuilder(DEFAULT_INSTANCE);
                }
                return new ProtoSettings();
            }
            Object[] objArr = {"", "", CodecOption.VERIFIER, ""};
            return zbuf.zbA(DEFAULT_INSTANCE, "", objArr);
        }
        return (byte) 1;
    }
}
