/*
 * A message type whose default instance is registered with zbuf when the class loads. zbb returns
 * a result chosen by its int argument minus one: byte 1 for 0, a zbA result built from the default
 * instance and empty strings for 2, a new instance for 3, an Options2 wrapping the default for 4,
 * the default itself for 5, and null otherwise.
 */
package com.evrimex.colors.oppo.engine;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class EngineMessage extends zbuf implements zbvn {
    private static final EngineMessage DEFAULT_INSTANCE = new EngineMessage();

    static {
        // DEFAULT_INSTANCE is initialised earlier in textual order, so it is already non-null when
        // it is registered here.
        zbuf.zbD(EngineMessage.class, DEFAULT_INSTANCE);
    }


    private int bitField0;
    private int value;

    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        String tag = "";
        String format = "";
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zbuf.zbA(DEFAULT_INSTANCE, tag, new Object[]{format, tag});
            case 3:
                return new EngineMessage();
            case 4:
                return new Options2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
