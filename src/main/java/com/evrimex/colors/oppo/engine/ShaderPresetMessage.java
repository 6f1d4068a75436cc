/*
 * Message type built on zbuf with a bit field, a boolean and an int mode that defaults to 1. zbb
 * dispatches on an integer to supply the default instance, new instances, builders and other
 * per-class values.
 */
package com.evrimex.colors.oppo.engine;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ShaderPresetMessage extends zbuf implements zbvn {
    private static final ShaderPresetMessage DEFAULT_INSTANCE;
    private int bitField;
    private boolean enabledFlag;
    private int mode = 1;

    static {
        ShaderPresetMessage defaultInstance = new ShaderPresetMessage();
        DEFAULT_INSTANCE = defaultInstance;
        zbuf.zbD(ShaderPresetMessage.class, defaultInstance);
    }

    public static MessageWrapper newBuilder() {
        return (MessageWrapper) DEFAULT_INSTANCE.zbq();
    }

    /**
     * Sets mode to 1 and sets bit 1 of bitField, leaving the other bits unchanged.
     */
    public static void setMode(ShaderPresetMessage shaderPresetMessage) {
        shaderPresetMessage.mode = 1;
        shaderPresetMessage.bitField = 1 | shaderPresetMessage.bitField;
    }

    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        // Cases of i - 1: 0 returns byte 1, 2 returns zbA's result over the default instance, 3 a
        // new message, 4 a new MessageWrapper, 5 the default instance, and any other value null.
        int i2 = i - 1;
        if (i2 == 0) {
            return 
                (byte) 1;
        }
        if (i2 == 2) {
            Object[] objArr = {"", "", ShaderModeVerifier.INSTANCE, ""};
            return zbuf.zbA(DEFAULT_INSTANCE, "", objArr);
        } else if (i2 == 3) {
            return new ShaderPresetMessage();
        } else {
            if (i2 == 4) {
                return new MessageWrapper(DEFAULT_INSTANCE);
            }
            if (i2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }
}
