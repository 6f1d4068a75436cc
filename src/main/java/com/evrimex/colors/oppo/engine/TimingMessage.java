/*
 * A message type built on zbuf that holds one int, one float and three long fields. The static
 * block registers the shared default instance with zbuf.zbD, and zbb answers operation codes with
 * constants, new instances or the default.
 */
package com.evrimex.colors.oppo.engine;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TimingMessage extends zbuf implements zbvn {
    private static final TimingMessage DEFAULT_INSTANCE = new TimingMessage();
    private int zbd;
    private float zbe;
    private long zbf;
    private long zbg;
    private long zbh;

    static {
        zbuf.zbD(TimingMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object zbb(int value, Object parameter, Object parameter2) {
        // Codes are shifted down by one: code 1 yields the byte 1, 3 the zbA result, 4 a new empty
        // message, 5 a TimingMessageBuilder over the default, and 6 the shared default; code 2 and
        // all others yield null.
        switch (value - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return zbuf.zbA(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", "", "", ""}
                );
            case 3:
                return new TimingMessage();
            case 4:
                return new TimingMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
