/*
 * Groups a patch, a timed position and a CubeLutProcessor into one value; TimestampPredicate
 * filters these entries by the position's timestamp.
 */
package com.evrimex.colors.oppo.engine;

public final class ProcessorEntry {
    public final androidx.media3.effect.anamorphicPatch patch;
    public final TimedPosition position;
    public final CubeLutProcessor processor;

    public ProcessorEntry(final androidx.media3.effect.anamorphicPatch patch, final TimedPosition position, final CubeLutProcessor processor) {
        this.patch = patch;
        this.position = position;
        this.processor = processor;
    }
}
