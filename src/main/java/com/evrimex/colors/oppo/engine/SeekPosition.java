/*
 * A single mutable field, passed by reference so that read can return two results.
 */
package com.evrimex.colors.oppo.engine;

/**
 * The position an extractor's read asks the caller to seek to before its next read (the output
 * argument of the extractors' read methods): read sets it and returns the seek result.
 */
public final class SeekPosition {
    public long position;
}
