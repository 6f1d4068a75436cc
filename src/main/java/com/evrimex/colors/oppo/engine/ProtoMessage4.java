/*
 * Extends zbuf, and the static block hands the shared DEFAULT_INSTANCE to zbuf.zbD. zbb answers by
 * method code: 1 gives byte 1, 3 gives the zbA result over DEFAULT_INSTANCE, 4 gives a fresh
 * instance, 5 gives a MessageBuilder on the default, 6 gives the default itself, and any other
 * code gives null.
 */
package com.evrimex.colors.oppo.engine;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ProtoMessage4 extends zbuf implements zbvn {
    private static final ProtoMessage4 DEFAULT_INSTANCE = new ProtoMessage4();
    private int zbd;
    private boolean zbe;
    private String zbf = "";

    static {
        zbuf.zbD(ProtoMessage4.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object zbb(int method, Object arg1, Object arg2) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 4:
                return new ProtoMessage4();
            case 5:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
