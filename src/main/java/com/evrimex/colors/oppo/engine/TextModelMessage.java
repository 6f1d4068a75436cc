/*
 * Message type holding metadata, settings, a text string that starts empty, and three list fields
 * for blocks, lines and elements. A single dispatch method, zbb, answers the base class by request
 * id. A shared default instance is created and registered with zbuf when the class loads.
 */
package com.evrimex.colors.oppo.engine;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbbe;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbmk;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextModelMessage extends zbuf implements zbvn {
    private static final TextModelMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private zbbe metadata_;
    private zbmk settings_;
    private String text_ = "";
    private zbun blocks_ = zbuf.zby();
    private zbun lines_ = zbuf.zby();
    private zbun elements_ = zbuf.zby();

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf
    public final Object zbb(int methodId, Object obj, Object obj2) {
        // Dispatches on methodId - 1. Id 1 returns byte 1, 2 returns null, 3 returns a zbA result
        // built on the default instance, 4 returns a new message, 5 returns a TextOptionsWrapper
        // around the default, 6 returns the default, and any other id returns null.
        switch (methodId - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new TextModelMessage();
            case 4:
                return new TextOptionsWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        // The default instance must exist before zbD registers it, since ids 3, 5 and 6 of zbb use
        // it.
        TextModelMessage textModelMessage = new TextModelMessage();
        DEFAULT_INSTANCE = textModelMessage;
        zbuf.zbD(TextModelMessage.class, textModelMessage);
    }
}
