/*
 * A factory that accepts no format: supportsFormat is always false, create always throws
 * IllegalStateException, and the cue behavior it reports is 1.
 */
package com.evrimex.colors.oppo.engine;

public final class UnsupportedSubtitleFactory implements ByteProcessor.Factory {

    @Override
    public final boolean supportsFormat(AudioCodecState format) {
        return false;
    }

    @Override
    public final ByteProcessor create(AudioCodecState format) {
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }

    @Override
    public final int getCueBehavior(AudioCodecState format) {
        return 1;
    }
}
