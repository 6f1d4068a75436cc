/*
 * Message type on the zbuf base class, with a shared DEFAULT_INSTANCE registered through zbuf.zbD
 * when the class loads. zbb dispatches on i - 1: 1 returns the byte 1, 2 null, 3 the result of
 * zbuf.zbA on the default instance, a string and an array holding kc9.class, 4 a new instance, 5 a
 * MessageBuilder over the default instance, 6 the default instance, and anything else null.
 */
package com.evrimex.colors.oppo.engine;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class PayloadMessage extends zbuf implements zbvn {
    private static final PayloadMessage DEFAULT_INSTANCE;
    private zbun fields;

    public PayloadMessage() {
        fields = zbuf.zby();
    }

    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        switch (i-1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"", kc9.class};
                return zbuf.zbA(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new PayloadMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }

    static {
        // The instance is stored in DEFAULT_INSTANCE before registration, and zbb cases 2, 4 and 5
        // read that field.
        PayloadMessage instance = new PayloadMessage();
        DEFAULT_INSTANCE = instance;
        zbuf.zbD(PayloadMessage.class, instance);
    }
}
