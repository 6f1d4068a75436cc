/*
 * Ten shared instances, each tagged with a type code from 0 to 9, answer whether a given integer
 * is in the set their code allows.
 */
package com.evrimex.colors.oppo.engine;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj;

public final class ProtoField implements zbuj {
    public static final ProtoField ARRAY = new ProtoField((byte)0);
    public static final ProtoField BINDER = new ProtoField((byte)1);
    public static final ProtoField BLOCK = new ProtoField((byte)2);
    public static final ProtoField BUFFER = new ProtoField((byte)3);
    public static final ProtoField CELL = new ProtoField((byte)4);
    public static final ProtoField CHANNEL = new ProtoField((byte)5);
    public static final ProtoField CODEC = new ProtoField((byte)6);
    public static final ProtoField COLLECTOR = new ProtoField((byte)7);
    public static final ProtoField DETECTOR = new ProtoField((byte)8);
    public static final ProtoField ENGINE = new ProtoField((byte)9);

    /**
     * Selects the accepted set in zba; the constants above use codes 0–9, but the public
     * constructor accepts any byte.
     */
    public final byte type;

    public ProtoField(byte type) {
        this.type = type;
    }

    /**
     * Codes 0, 2 and 7 accept 0–2, codes 3 and 4 accept 0–4, code 6 accepts 0 and 2, and codes 1,
     * 5, 8 and 9 accept 0 and 1. Code 9 and any code above 8 reach the default branch. Negative
     * values and values above 4 are rejected for every code.
     */
    @Override
    public boolean zba(int wireType) {
        switch (type) {
            case 0: return wireType == 0 || wireType == 1 || wireType == 2;
            case 1: return wireType == 0 || wireType == 1;
            case 2: return wireType == 0 || wireType == 1 || wireType == 2;
            case 3: return wireType == 0 || wireType == 1 || wireType == 2
                        || wireType == 3 || wireType == 4;
            case 4: return wireType == 0 || wireType == 1 || wireType == 2
                        || wireType == 3 || wireType == 4;
            case 5: return wireType == 0 || wireType == 1;
            case 6: return wireType == 0 || wireType == 2;
            case 7: return wireType == 0 || wireType == 1 || wireType == 2;
            case 8: return wireType == 0 || wireType == 1;
            default: return wireType == 0 || wireType == 1;
        }
    }
}
