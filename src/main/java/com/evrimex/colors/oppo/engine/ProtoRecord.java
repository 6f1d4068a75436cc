/*
 * Message record class whose single default instance is created in the static initializer and
 * passed to zbD with the class. zbb answers the base class's numbered operation codes with a
 * marker byte, a field table, a new record, a builder or the shared default.
 */
package com.evrimex.colors.oppo.engine;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ProtoRecord extends zbuf implements zbvn {
    private static final ProtoRecord DEFAULT_INSTANCE;
    private int bitField0;
    private zbun elements = zby();
    private long timestampMicros;

    static {
        ProtoRecord protoRecord = new ProtoRecord();
        DEFAULT_INSTANCE = protoRecord;
        zbuf.zbD(ProtoRecord.class, protoRecord);
    }

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf
    public final Object zbb(int i, Object obj, Object obj2) {
        // Codes are compared after subtracting one: 1 yields byte 1, 3 goes to zbA, 4 builds an
        // empty record, 5 a MessageBuilder over DEFAULT_INSTANCE, 6 the default itself, and any
        // other code, including 2, returns null.
        int i2 = i - 1;
        if (i2 == 0) {
            return Byte.valueOf((byte) 1);
        }
        if (i2 == 2) {
            Object[] objArr = {"", "", ""};
            return zbA(DEFAULT_INSTANCE, "", objArr);
        }
        if (i2 == 3) {
            return new ProtoRecord();
        }
        if (i2 == 4) {
            return new MessageBuilder(DEFAULT_INSTANCE);
        }
        if (i2 != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }
}
