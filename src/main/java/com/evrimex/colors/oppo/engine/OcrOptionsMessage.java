/*
 * Defines a message type on the zbuf base. The static block creates the single DEFAULT_INSTANCE
 * and registers it through zbD, and zbb serves its requests from that instance.
 */
package com.evrimex.colors.oppo.engine;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class OcrOptionsMessage extends zbuf implements zbvn {
    private static final OcrOptionsMessage DEFAULT_INSTANCE;
    private int optionsFlags_;
    private Object payload_;
    private int payloadCase_ = 0;
    private String languageTag_ = "";

    static {
        OcrOptionsMessage ocrOptionsMessage = new OcrOptionsMessage();
        DEFAULT_INSTANCE = ocrOptionsMessage;
        zbuf.zbD(OcrOptionsMessage.class, ocrOptionsMessage);
    }

    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        // Dispatches on i - 1. A value of 0 returns byte 1, 2 returns zbA built from the default
        // instance and a descriptor array naming TextOptionsMessage2, 3 returns a new instance, 4
        // returns an Options2 over the default, 5 returns the default itself, and any other value
        // returns null. Example: i = 4 gives a fresh OcrOptionsMessage.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new OcrOptionsMessage();
            }
            if (i2 != 4) {
                if (i2 != 5) {
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
            return new Options2(DEFAULT_INSTANCE);
        }
        Object[] objArr = {"", "", "", "", TextOptionsMessage2.class};
        String str = "";
        return zbuf.zbA(DEFAULT_INSTANCE, str, objArr);
    }
}
