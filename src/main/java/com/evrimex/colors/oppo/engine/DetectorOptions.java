/*
 * A message type whose default instance is registered with zbuf at class load; zbb dispatches on
 * an operation code for field metadata, instances, a builder or that default.
 */
package com.evrimex.colors.oppo.engine;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class DetectorOptions extends zbuf implements zbvn {
    private static final DetectorOptions DEFAULT_INSTANCE;
    // Field names are resolved reflectively by the protobuf runtime.
    private int zbd;
    private float zbm;
    private int zbe;
    private float zbf;
    private int zbg;
    private float zbh;
    private int zbi;
    private boolean zbj;
    private float zbk;
    private boolean zbl;

    static {
        DetectorOptions detectorConfig = new DetectorOptions();
        DEFAULT_INSTANCE = detectorConfig;
        zbuf.zbD(DetectorOptions.class, detectorConfig);
    }

    /**
     * Only non-zero defaults are set here; zbd and zbm stay 0.
     */
    public DetectorOptions() {
        this.zbe = -1;
        this.zbf = 0.3f;
        this.zbg = 5;
        this.zbh = 0.5f;
        this.zbi = 1;
        this.zbj = true;
        this.zbk = 0.85f;
        this.zbl = true;
    }

    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        // Codes are shifted by one, so i of 1 returns the byte 1, 3 builds the field table, 4 a
        // new instance, 5 a builder and 6 the default; 2 and anything else return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", "", "", ProtoField.BLOCK, "", "", "", ""};
                return zbuf.zbA(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new DetectorOptions();
            case 4:
                return new DetectorOptionsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
