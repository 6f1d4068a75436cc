/*
 * A message class holding a mode value, a detail and presence bits, built on zbuf. Its default
 * instance is registered once when the class loads. The zbb switch then serves every request,
 * returning a marker byte, a schema, a new instance, a builder or the default instance.
 */
package com.evrimex.colors.oppo.engine;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ClassificationResult extends zbuf implements zbvn {
    private static final ClassificationResult defaultInstance = new ClassificationResult();
    private int modeValue_;
    private ProtoSettings detail_;
    private int presenceBits;

    static {
        zbuf.zbD(ClassificationResult.class, defaultInstance);
    }

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf
    public final Object zbb(int i, Object obj, Object obj2) {
        // The operation code is shifted down by one. Example: i = 4 gives i2 = 3, which returns a
        // fresh instance, and i = 5 returns a TextOptionsWrapper around the default. Codes other
        // than 1, 3, 4, 5 and 6 return null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new ClassificationResult();
            }
            if (i2 != 4) {
                if (i2 != 5) {
                    return null;
                }
                return defaultInstance;
            }
            return new TextOptionsWrapper(defaultInstance);
        }
        // Schema request (i = 3): the field table with ProtoField.MODE_VALUE_FIELD is passed to
        // zbA along with the default instance.
        Object[] objArr = {"", "", ProtoField.MODE_VALUE_FIELD, ""};
        return zbuf.zbA(defaultInstance, "", objArr);
    }
}
