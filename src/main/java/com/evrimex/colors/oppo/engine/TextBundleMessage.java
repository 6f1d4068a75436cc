/*
 * Message type that registers a shared default instance when the class loads and answers numbered
 * requests through zbb.
 */
package com.evrimex.colors.oppo.engine;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbail;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbbq;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbix;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextBundleMessage extends zbuf implements zbvn {
    private static final TextBundleMessage DEFAULT_INSTANCE;
    private int bitField0;
    private Object value;
    private zbix elements;
    private int memoizedHashCode = 0;

    static {
        DEFAULT_INSTANCE = new TextBundleMessage();
        zbuf.zbD(TextBundleMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object zbb(int method, Object input, Object extra) {
        // Cases are offset by one: method 1 returns byte 1, 3 builds from the default instance and
        // the object list, 4 a new empty message, 5 a TextOptionsWrapper around the default, and 6
        // the default itself; 2 and any other code return null.
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objects = new Object[]{"", "", "", "", zbbq.class, zbail.class};
                return zbuf.zbA(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new TextBundleMessage();
            case 4:
                return new TextOptionsWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
