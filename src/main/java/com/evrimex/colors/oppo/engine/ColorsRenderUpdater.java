/*
 * Turns a state-change key into dirty bits on the RenderBridge, then always pushes updated
 * parameters for the new state. Keys starting with "global_", and keys matching neither prefix,
 * mark bit 0 (everything). A "mask_N" key marks only bit N + 1. A mask key whose index is missing
 * or not numeric marks nothing.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.colors.core.gl.RenderBridge;
import renrevik.ui.image.colors.core.model.state.ImageColorsUiState;
import kotlin.text.StringsKt;

public final class ColorsRenderUpdater {
    public final RenderBridge bridge;

    public ColorsRenderUpdater(RenderBridge bridge) {
        this.bridge = bridge;
    }

    public final void markAllDirty() {
        this.bridge.markDirty(1L);
    }

    // bit 0 is the global flag, so field bits start at bit 1
    public final void markFieldDirty(int fieldId) {
        // For example "mask_3" gives fieldId 3 and marks 1L << 4, which is 16.
        this.bridge.markDirty(1L << (fieldId + 1));
    }

    public final void onStateChanged(ImageColorsUiState state, String key) {
        if (StringsKt.startsWith(key, "global_", false)) {
            markAllDirty();
        } else if (StringsKt.startsWith(key, "mask_", false)) {
            // the second "_"-separated part of the key is the mask index
            String componentIndex = (String) ListUtils.getOrNull(1, TextUtils2.split(key, new String[]{"_"}));
            Integer maybeIndex = null;

            if (componentIndex != null) {
                maybeIndex = StringsKt.toIntOrNull(componentIndex, 10);
            }

            // A key such as "mask_x" yields null here, so no bit is set, not even the global one.
            if (maybeIndex != null) {
                markFieldDirty(maybeIndex.intValue());
            }
        } else {
            markAllDirty();
        }

        // On every path the dirty marking happens before updateParams, so the bridge already holds
        // the flags when the parameter update arrives.
        LambdaSwitchFunction update = new LambdaSwitchFunction(state, (byte) 14);
        this.bridge.updateParams(update);
    }
}
