/*
 * Message type built on zbuf that holds an int, an entries list from zbuf.zby() and a text field;
 * its default instance is registered at class load.
 */
package com.evrimex.colors.oppo.engine;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class RecognitionOptionsMessage extends zbuf implements zbvn {

    /**
     * Declared before the static block so it exists when registration runs.
     */
    private static final RecognitionOptionsMessage DEFAULT_INSTANCE = new RecognitionOptionsMessage();
    private int options;
    private zbun entries = zbuf.zby();
    private String text = "";

    // registers the default instance with the message runtime
    static {
        zbuf.zbD(RecognitionOptionsMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object zbb(int opcode, Object arg1, Object arg2) {
        // After subtracting one, opcode 1 maps to byte 1, 3 to zbA layout info naming
        // GeneratedMessageEngine, 4 to a fresh instance, 5 to a builder and 6 to the default; 2
        // and others return null.
        switch (opcode - 1) {
            case 0: return (byte) 1;
            case 1: return null;
            case 2: {
                Object[] layoutInfo = new Object[] {"", "", GeneratedMessageEngine.class, ""};
                return zbuf.zbA(DEFAULT_INSTANCE, "", layoutInfo);
            }
            case 3: return new RecognitionOptionsMessage();
            case 4: return new MessageBuilder(DEFAULT_INSTANCE);
            case 5: return DEFAULT_INSTANCE;
            default: return null;
        }
    }
}
