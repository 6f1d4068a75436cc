/*
 * Descriptor whose getLength returns the constructor's fixed length for every extractor and
 * client. The constructor hands the clock, entry and extractor to DescriptorBase, then throws on a
 * null extractor.
 */
package com.evrimex.colors.oppo.engine;

public final class FixedLengthStream extends DescriptorBase {
    public final long fixedLength;

    public FixedLengthStream(
        long fixedLength,
        ExecutorHost mediaEntry,
        ExecutionScope mediaClock,
        StreamDescriptor extractor) {
        super(mediaClock, mediaEntry, extractor);
        extractor.getClass();
        this.fixedLength = fixedLength;
    }

    @Override
    public final long getLength(StreamDescriptor extractor, int client) {
        extractor.getClass();
        return fixedLength;
    }
}
