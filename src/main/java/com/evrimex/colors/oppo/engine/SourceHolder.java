/*
 * Wraps one FrameSequence in a final field set at construction.
 */
package com.evrimex.colors.oppo.engine;

public final class SourceHolder {
    public final FrameSequence sequence;

    public SourceHolder(FrameSequence frameSequence) {
        this.sequence = frameSequence;
    }
}
