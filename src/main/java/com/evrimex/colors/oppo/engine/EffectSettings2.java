/*
 * Holds a message of effect settings: sub-messages, a mode, a flag, and a value slot that holds
 * one of several cases. Presence bits in bitField record which fields were set. The static setters
 * store a non-null value and raise its bit. zbb answers the base class's per-operation requests by
 * returning the default instance, a new instance, a builder, or the memoized initialization state.
 */
package com.evrimex.colors.oppo.engine;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class EffectSettings2 extends zbuf implements zbvn {
    private static final EffectSettings2 DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 for block and 8 for binder, set by the setters below, and 32, tested by
     * hasFlag.
     */
    private int bitField;
    private BlockHolder block;
    private boolean flag;
    private ClassificationResult detail;
    private ShaderPresetMessage binder;
    private ExtraHolder extra;
    private int mode;
    /**
     * Selects what value holds: 0 means no case, and 5 and 6 are the two boolean options.
     */
    private int valueCase;
    private Object value;
    private byte memoizedIsInitialized;

    public final boolean isSecondOption() {
        // Returns the stored boolean only when case 6 is active; any other case yields false
        // without reading value.
        if (valueCase == 6) {
            return (boolean) value;
        }
        return false;
    }

    public final boolean isFirstOption() {
        if (valueCase == 5) {
            return (boolean) value;
        }
        return false;
    }

    public final int getMode() {
        return mode;
    }

    public EffectSettings2() {
        valueCase = 0;
        // Starts the initialization byte at 2. Case 0 of zbb returns it, and the default branch
        // overwrites it with 0 or 1.
        memoizedIsInitialized = 2;
    }

    public final boolean hasFlag() {
        return true & ((bitField & 32) != 0);
    }

    public static ClientAdapter newBuilder() {
        return (ClientAdapter) DEFAULT_INSTANCE.zbq();
    }

    public static void setBinder(EffectSettings2 exifMessage, ShaderPresetMessage shaderPresetMessage) {
        // Null is rejected by getClass before the field or its bit changes.
        shaderPresetMessage.getClass();
        exifMessage.binder = shaderPresetMessage;
        exifMessage.bitField |= 8;
    }

    public static void setBlock(EffectSettings2 exifMessage, BlockHolder blockMessage) {
        blockMessage.getClass();
        exifMessage.block = blockMessage;
        exifMessage.bitField |= 1;
    }

    static {
        EffectSettings2 exifMessage = new EffectSettings2();
        DEFAULT_INSTANCE = exifMessage;
        // Registers the default instance with the base class, so lookups by class find it.
        zbuf.zbD(EffectSettings2.class, exifMessage);
    }

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf
    public final Object zbb(int i, Object obj, Object obj2) {
        // The operation code is shifted down by one, so code 1 reads the memoized byte, code 4
        // creates a new message, and code 6 returns the default instance.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 2:
                Object[] objArr = new Object[9];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                objArr[3] = "";
                objArr[4] = "";
                objArr[5] = "";
                objArr[6] = "";
                objArr[7] = "";
                objArr[8] = "";
                return zbuf.zbA(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new EffectSettings2();
            case 4:
                return new ClientAdapter(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 1:
            default:
                // Code 2 and any unknown code store 0 when obj is null and 1 otherwise, then
                // return null.
                memoizedIsInitialized = (obj == null) ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
