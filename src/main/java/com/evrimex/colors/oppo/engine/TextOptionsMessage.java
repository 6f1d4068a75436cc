/*
 * Message type on the bundled ML Kit text runtime, registered with a shared default instance when
 * the class loads. zbb dispatches on method minus one: 0 returns the memoized initialized flag, 2
 * builds schema info, 3 and 4 create a fresh message or builder, and 5 returns the default. Any
 * other value stores 0 or 1 in that flag, depending on whether arg is null.
 */
package com.evrimex.colors.oppo.engine;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbadm;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextOptionsMessage extends zbuf implements zbvn {
    private static final TextOptionsMessage DEFAULT_INSTANCE = new TextOptionsMessage();

    // message fields, described to the runtime through the schema objects below
    private Object zbe;

    private int zbd = 0;

    /**
     * Starts at 2, so a read before the flag is set returns 2 rather than 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    private zbun zbf = zbuf.zby();

    static {
        zbuf.zbD(TextOptionsMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object zbb(int method, Object arg, Object extra) {
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                Object[] objects = {"", "", "", zbadm.class};
                return zbuf.zbA(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new TextOptionsMessage();
            case 4:
                return new TextOptionsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
