/*
 * Builder around a zbuf message whose setLevel calls zbn and then writes the level into the held
 * zba message through ScanRequest.setLevel.
 */
package com.evrimex.colors.oppo.engine;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ImageBuilder extends zbtz implements zbvn {

    public ImageBuilder(zbuf message) {
        super(message);
    }

    public final void setLevel(int level) {
        zbn();
        // Casts zba to ScanRequest, so a ClassCastException follows if zba holds another type.
        ScanRequest.setLevel((ScanRequest) this.zba, level);
    }
}
