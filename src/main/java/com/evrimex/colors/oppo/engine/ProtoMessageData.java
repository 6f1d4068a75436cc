/*
 * A message class whose behaviour is chosen in zbb by an operation code. The static block creates
 * one default instance and hands it to zbuf.zbD before any instance method runs. Codes 4, 5 and 6
 * return, in order, a fresh message, a MessageBuilder seeded with that default, and the default
 * itself.
 */
package com.evrimex.colors.oppo.engine;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbbe;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbbk;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ProtoMessageData extends zbuf implements zbvn {
    private static final ProtoMessageData defaultInstance;
    private int bitField;
    private zbbe stringField;
    private zbbk int2Field;
    private ProtoSubMessage nestedField;
    private boolean enabled;
    /**
     * 2 means not yet determined; zbb replaces it with 0 or 1 and returns it for operation 1.
     */
    private byte memoizedIsInitialized = 2;

    static {
        ProtoMessageData protoMessageData = new ProtoMessageData();
        defaultInstance = protoMessageData;
        zbuf.zbD(ProtoMessageData.class, protoMessageData);
    }

    @Override
    public final Object zbb(int operation, Object argument, Object extra) {
        // Cases are offset by one, so case 0 handles operation 1; operation 2 and every unlisted
        // code reach default.
        switch (operation - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                Object[] objArr = {"", "", "", "", ""};
                return zbuf.zbA(defaultInstance, "", objArr);
            case 3:
                return new ProtoMessageData();
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                // Remembers whether the message was reported as initialized
                memoizedIsInitialized = argument == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
