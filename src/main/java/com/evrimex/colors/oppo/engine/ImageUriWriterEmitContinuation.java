/*
 * Resumption point for ImageUriWriter.emit: invokeSuspend stores the result, marks the resume and
 * calls emit again on the same writer, passing itself.
 */
package com.evrimex.colors.oppo.engine;

public final class ImageUriWriterEmitContinuation extends sobelEngine {
    public Object attenuateCodec;
    /**
     * Holds the resume flag in its sign bit; because the flag is OR-ed in, any lower bits set
     * elsewhere are kept.
     */
    public int attenuateCollector;
    public final ImageUriWriter attenuateDetector;

    public ImageUriWriterEmitContinuation(ImageUriWriter writer, sobelCollector collector) {
        super(collector);
        attenuateDetector = writer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result is stored before emit is re-entered, because emit receives this continuation
        // and can read it from here.
        this.attenuateCodec = result;
        // flag the continuation as resumed before re-entering emit
        attenuateCollector |= 0x80000000;
        return attenuateDetector.emit(null, this);
    }
}
