/*
 * Creates a Tracker for each fetched source, passing the source's stream, the request options, and
 * the indexed segment and config given at construction; the image loader argument is not used.
 */
package com.evrimex.colors.oppo.engine;

public final class TrackerFactory implements SourceDecoder.Factory {
    public final IndexedSegment indexedSegment;
    public final Config config;

    public TrackerFactory(IndexedSegment indexedSegment, Config config) {
        this.indexedSegment = indexedSegment;
        this.config = config;
    }

    @Override
    public final SourceDecoder create(SourceFetchResult source, RequestOptions options, LoadContext imageLoader) {
        return new Tracker(source.source, options, this.indexedSegment, this.config);
    }
}
