/*
 * Message class built on zbuf that answers requests through zbb, keyed by a method id. One static
 * default instance is created at class load and registered with zbuf.zbD. zbb hands back either
 * that instance, a fresh instance, a MessageBuilder around the default, or a table built by
 * zbuf.zbA.
 */
package com.evrimex.colors.oppo.engine;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbdg;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ProtoMessage2 extends zbuf implements zbvn {

    private static final ProtoMessage2 DEFAULT_INSTANCE;
    private zbdg options_;
    private ProtoPayload payload_;
    private int format_;
    private int version_;

    @Override
    public final Object zbb(int methodId, Object arg1, Object arg2) {
        // The switch works on methodId minus one, so methodId 4 reaches case 3 and returns a new
        // ProtoMessage2; unlisted ids return null.
        switch (methodId - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ProtoField.VERIFIER, "", ""};
                return zbuf.zbA(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ProtoMessage2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        ProtoMessage2 protoMessage2 = new ProtoMessage2();
        DEFAULT_INSTANCE = protoMessage2;
        // The default instance is created and passed with the class to zbuf.zbD during class
        // initialisation, before any zbb call can return it.
        zbuf.zbD(ProtoMessage2.class, protoMessage2);
    }
}
