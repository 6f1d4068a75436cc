/*
 * Message type built on zbuf. The static block creates the shared default instance and registers
 * it through zbuf.zbD, and the constructor fills both zbun fields from zbuf.zby(). zbb answers by
 * request number: 1 gives byte 1, 3 the value zbuf.zbA builds from the default and an argument
 * array naming TimingMessage, 4 a new instance, 5 an Options2 over the default, 6 the default
 * itself, and any other number null.
 */
package com.evrimex.colors.oppo.engine;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextMessage extends zbuf implements zbvn {
    private static final TextMessage DEFAULT_INSTANCE;
    private zbun extras;
    private zbun items;
    private int bitField;
    private long timestamp;
    private String id = "";

    static {
        TextMessage textMessage = new TextMessage();
        DEFAULT_INSTANCE = textMessage;
        zbuf.zbD(TextMessage.class, textMessage);
    }

    public TextMessage() {
        this.items = zbuf.zby();
        this.extras = zbuf.zby();
    }

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf
    public final Object zbb(int method, Object obj, Object obj2) {
        // Cases are shifted by one, so request 3 lands in case 2.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", TimingMessage.class, ""});
            case 3:
                return new TextMessage();
            case 4:
                return new Options2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
