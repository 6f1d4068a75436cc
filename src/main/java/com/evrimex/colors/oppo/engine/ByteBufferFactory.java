/*
 * Casts the input to ByteBuffer and builds a DecoderHolder of kind 1, which decode streams through
 * a ByteBufferStream.
 */
package com.evrimex.colors.oppo.engine;

import java.nio.ByteBuffer;

/**
 * 以 {@link ByteBuffer} 作为输入的 {@link FrameProcessor.Factory}。
 */
public final class ByteBufferFactory implements FrameProcessor.Factory {

    @Override
    public final FrameProcessor create(Object data, RequestOptions options, LoadContext loadContext) {
        return new DecoderHolder((ByteBuffer) data, options, (byte) 1);
    }
}
