/*
 * Image configuration that adds a SlotHolder to the base ImageConfig fields. The size check comes
 * after the super call, so a null size still fails construction.
 */
package com.evrimex.colors.oppo.engine;

import android.util.Size;

import java.util.List;

public final class SizedRequestHolder extends ImageConfig {
    public final SlotHolder slotHolder;

    public SizedRequestHolder(Size size, int i, String str, SlotHolder slotHolder, MirrorMode mirrorMode, OutputSpec outputSpec, StreamUseCase streamUseCase, StreamUseHint streamUseHint, List list) {
        super(size, i, str, mirrorMode, outputSpec, streamUseCase, streamUseHint, list);
        size.getClass();
        this.slotHolder = slotHolder;
    }
}
