/*
 * Request message with a mode value, a level (default 2) and a label (default ""), each behind
 * presence bits. setMode writes the mode and marks it present. Builders come from the default
 * instance through zbq. The zbb switch answers operation codes the same way as the other message
 * classes here, with ImageBuilder as its builder type.
 */
package com.evrimex.colors.oppo.engine;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ScanRequest extends zbuf implements zbvn {
    private static final ScanRequest defaultInstance = new ScanRequest();
    private int presenceBits;
    private int level_ = 2;
    private String label_ = "";
    private int modeValue_;

    static {
        zbuf.zbD(ScanRequest.class, defaultInstance);
    }

    public static ImageBuilder newBuilder() {
        return (ImageBuilder) defaultInstance.zbq();
    }

    /**
     * The stored value is one less than the argument, and bit 1 marks it present. Example:
     * setMode(r, 3) stores 2.
     */
    public static void setMode(ScanRequest scanRequest, int i) {
        scanRequest.modeValue_ = i - 1;
        scanRequest.presenceBits |= 1;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf
    public final Object zbb(int i, Object obj, Object obj2) {
        // i = 5 gives i2 = 4 and returns a new ImageBuilder on the default instance; i = 1 returns
        // the byte 1.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new ScanRequest();
            }
            if (i2 != 4) {
                if (i2 != 5) {
                    return null;
                }
                return defaultInstance;
            }
            return new ImageBuilder(defaultInstance);
        }
        Object[] objArr = {"", "", ProtoField.MODE_FIELD, "", ""};
        return zbuf.zbA(defaultInstance, "", objArr);
    }
}
