/*
 * Protobuf-lite style message holding an enabled flag, an items field, integer flags and a text
 * string. One default instance is built in the static initializer and registered with zbuf.
 */
package com.evrimex.colors.oppo.engine;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextRecognizerOptions extends zbuf implements zbvn {
    private static final TextRecognizerOptions DEFAULT_INSTANCE;
    private boolean enabled;
    private zbun items;
    private int flags;
    private String text;

    public TextRecognizerOptions() {
        this.text = "";
        // text starts empty and items starts from zbuf.zby(); enabled and flags keep Java's
        // defaults of false and 0.
        this.items = zbuf.zby();
    }

    // Message lite dispatch: selects the requested operation by index
    @Override
    public Object zbb(int method, Object arg1, Object arg2) {
        // The index is shifted down by one. Method 1 returns byte 1 and 2 returns null. 3 builds
        // message info from the default instance, 4 a fresh instance, 5 a TextOptionsWrapper
        // around the default, and 6 the default itself. Any other value returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objArr;
                objArr = new Object[]{"", "", "", ""};
                return zbuf.zbA(DEFAULT_INSTANCE, "", objArr);
            }
            case 3:
                return new TextRecognizerOptions();
            case 4:
                return new TextOptionsWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        TextRecognizerOptions options = new TextRecognizerOptions();
        DEFAULT_INSTANCE = options;
        zbuf.zbD(TextRecognizerOptions.class, options);
    }
}
