/*
 * Adds mutable table, shift, bits, count, height and width fields to BaseDecoder, which is built
 * from the given stream offset.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;

public final class DecoderState extends BaseDecoder {
    public int[] table;
    public int shift;
    public long bits;
    public int count;
    public int height;
    public int width;

    public DecoderState(StreamOffset offset) throws IOException {
        super(offset);
    }
}
