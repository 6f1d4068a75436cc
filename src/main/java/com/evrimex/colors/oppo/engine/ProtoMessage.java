/*
 * Message type built on zbuf with a single shared default instance, created and handed to zbuf.zbD
 * when the class loads. The entries field of each new instance starts from zbuf.zby(), and zbb
 * answers numbered requests coming from the base class.
 */
package com.evrimex.colors.oppo.engine;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ProtoMessage extends zbuf implements zbvn {
    private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
    private zbun entries;

    static {
        zbuf.zbD(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    public ProtoMessage() {
        this.entries = zbuf.zby();
    }

    @Override
    public final Object zbb(int method, Object context, Object attribute) {
        // Switches on method - 1. A method of 1 returns the byte 1, 3 returns a zbuf.zbA result
        // whose object array names TextMessage.class, 4 a new instance, 5 a ProtoMessageBuilder
        // over the default, and 6 the default itself. A method of 2, 7 or any other value returns
        // null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            case 6:
                return null;
            case 2:
                Object[] objects = new Object[]{"", TextMessage.class};
                return zbuf.zbA(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoMessage();
            case 4:
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
