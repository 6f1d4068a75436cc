/*
 * Message type built on zbuf with an entries field taken from zbuf.zby(); one shared default
 * instance is registered when the class loads.
 */
package com.evrimex.colors.oppo.engine;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ModelOptionsMessage extends zbuf implements zbvn {

    /**
     * Declared before the static block so the instance already exists when registration passes it.
     */
    private static final ModelOptionsMessage DEFAULT_INSTANCE = new ModelOptionsMessage();
    private zbun entries = zbuf.zby();

    // registers the default instance with the message runtime
    static {
        zbuf.zbD(ModelOptionsMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object zbb(int opcode, Object arg1, Object arg2) {
        // Opcodes are shifted down by one: 1 gives byte 1, 3 gives zbA layout info, 4 a new
        // instance, 5 a builder on the default, and 6 the default; 2 and unknown opcodes give
        // null.
        switch (opcode - 1) {
            case 0: return (byte) 1;
            case 1: return null;
            case 2: {
                Object[] layoutInfo = new Object[] { "", OcrOptionsMessage.class };
                return zbuf.zbA(DEFAULT_INSTANCE, "", layoutInfo);
            }
            case 3: return new ModelOptionsMessage();
            case 4: return new MessageBuilder(DEFAULT_INSTANCE);
            case 5: return DEFAULT_INSTANCE;
            default: return null;
        }
    }
}
