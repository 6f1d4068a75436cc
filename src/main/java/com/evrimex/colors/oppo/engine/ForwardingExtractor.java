/*
 * Wraps a BaseExtractor and passes each Extractor call (element, sample, track and close) straight
 * to it with the same arguments, returning its track result unchanged. TAG holds the default log
 * tag.
 */
package com.evrimex.colors.oppo.engine;

import java.nio.ByteBuffer;

public final class ForwardingExtractor implements Extractor {
    public static final String TAG = LogTags.DEFAULT;
    public final BaseExtractor delegate;

    public ForwardingExtractor(BaseExtractor extractor) {
        this.delegate = extractor;
    }

    @Override
    public final void addElement(DecodeElement seekMap) {
        this.delegate.addElement(seekMap);
    }

    @Override
    public final void writeSample(int n, ByteBuffer byteBuffer, TrackOutput trackOutput) {
        this.delegate.writeSample(n, byteBuffer, trackOutput);
    }

    @Override
    public final int addTrack(Tagged2 ExtractorInput) {
        return this.delegate.addTrack(ExtractorInput);
    }

    @Override
    public final void close() {
        this.delegate.close();
    }
}
