/*
 * Immutable pair of a clip flag and a two-argument function; the string form is built from the
 * clip flag alone and leaves clipFunction out.
 */
package com.evrimex.colors.oppo.engine;

public final class ClipSizeTransform implements ColorPointListener {
    public final boolean clip;
    public final BinaryLambda clipFunction;

    public ClipSizeTransform(boolean clip, BinaryLambda clipFunction) {
        this.clip = clip;
        this.clipFunction = clipFunction;
    }

    @Override
    public final String toString() {
        return FieldFormatter.format("SizeTransform(clip=", ")", clip);
    }
}
