/*
 * Mutable record of decoder position and limits: buffer sizes, tags, recursion depth, retired byte
 * count and flags, with no behaviour of its own.
 */
package com.evrimex.colors.oppo.engine;

public final class ParseState {
    public int bufferSize;
    public int bufferSizeAfterLimit;
    public int lastTag;
    public int recursionDepth;
    public boolean isTagProcessed;
    public boolean shouldDiscardUnknownFields;
    public int sizeLimit;
    public int tag;
    public int totalBytesRetired;
    public int[] tagBuffer;
}
