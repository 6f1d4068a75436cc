/*
 * Pairs an anamorphicPatch with a long timestamp; both fields are final and set only by the
 * constructor.
 */
package com.evrimex.colors.oppo.engine;

import androidx.media3.effect.anamorphicPatch;

public final class AnamorphicPatchHolder {
    public final anamorphicPatch patch;
    public final long timestamp;

    public AnamorphicPatchHolder(anamorphicPatch patch, long timestamp) {
        this.patch = patch;
        this.timestamp = timestamp;
    }
}
