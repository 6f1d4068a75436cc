/*
 * Defines a message type built on zbuf that holds a bit field, a duration in milliseconds and a
 * list of items. One default instance is created in the static block and registered with zbuf
 * under this class. zbb answers requests by number, returning that default, a new empty instance
 * or a MessageBuilder around the default.
 */
package com.evrimex.colors.oppo.engine;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextRecognitionOptions extends zbuf implements zbvn {
    private static final TextRecognitionOptions DEFAULT_INSTANCE;
    private int bitField0_;
    private long durationMillis_;
    /**
     * Starts from the list value zbuf.zby() returns, so the field is set on every new instance.
     */
    private zbun items_ = zbuf.zby();

    static {
        TextRecognitionOptions textRecognitionOptions = new TextRecognitionOptions();
        DEFAULT_INSTANCE = textRecognitionOptions;
        zbuf.zbD(TextRecognitionOptions.class, textRecognitionOptions);
    }

    @Override
    public final Object zbb(int type, Object arg1, Object arg2) {
        // Cases are offset by one, so a request of 4 reaches case 3 and returns a new instance. A
        // request of 2, or any number outside 1 to 6, returns null.
        switch (type - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new TextRecognitionOptions();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
