/*
 * Keeps one shared default instance, created and registered through zbuf.zbD when the class loads.
 * zbb answers requests by number. Using i - 1, it returns byte 1 for 0, the result of zbuf.zbA on
 * the default for 2, a new instance for 3, a TextOptionsWrapper around the default for 4, the
 * default itself for 5, and null for any other value.
 */
package com.evrimex.colors.oppo.engine;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ModelOptions extends zbuf implements zbvn {
    private static final ModelOptions defaultInstance;
    private int bitField;
    private ModelConfig options;

    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] objArr = {"", ""};
            return zbuf.zbA(defaultInstance, "", objArr);
        }
        if (i2 == 3) {
            return new ModelOptions();
        }
        if (i2 == 4) {
            return new TextOptionsWrapper(defaultInstance);
        }
        if (i2 != 5) {
            return null;
        }
        return defaultInstance;
    }

    static {
        ModelOptions modelOptions = new ModelOptions();
        defaultInstance = modelOptions;
        zbuf.zbD(ModelOptions.class, modelOptions);
    }
}
