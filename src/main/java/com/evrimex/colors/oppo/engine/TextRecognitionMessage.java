/*
 * Defines a message type on the zbuf base with a bit field, an int score and two list fields. The
 * static block creates one default instance and registers it with zbuf under this class. zbb
 * answers the base class's requests by numeric code with a marker byte, a field table, a new
 * instance, a wrapper or the default.
 */
package com.evrimex.colors.oppo.engine;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbix;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextRecognitionMessage extends zbuf implements zbvn {
    private static final TextRecognitionMessage defaultInstance;
    private int bitField0_;
    private int score_;
    /**
     * Both list fields start from the value zbuf.zby() returns rather than from null.
     */
    private zbun lines_ = zbuf.zby();
    private zbun words_ = zbuf.zby();

    static {
        TextRecognitionMessage textRecognitionMessage = new TextRecognitionMessage();
        defaultInstance = textRecognitionMessage;
        zbuf.zbD(TextRecognitionMessage.class, textRecognitionMessage);
    }

    /**
     * The switch is on i - 1, so i = 1 returns byte 1 and i = 3 returns zbA's table for the
     * default instance. i = 4 creates a fresh instance, i = 5 wraps the default in a
     * TextOptionsWrapper and i = 6 returns the default itself. i = 2 and every other code return
     * null.
     */
    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zbuf.zbA(defaultInstance,
                        "",
                        new Object[]{"", "", zbix.class, "", ""});
            case 3:
                return new TextRecognitionMessage();
            case 4:
                return new TextOptionsWrapper(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
