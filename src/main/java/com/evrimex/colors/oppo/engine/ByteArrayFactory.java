/*
 * Casts the input to byte[] and builds a DecoderHolder of kind 0, the in-memory array path of
 * decode.
 */
package com.evrimex.colors.oppo.engine;

/**
 * 以 {@code byte[]} 作为输入的 {@link FrameProcessor.Factory}。
 */
public final class ByteArrayFactory implements FrameProcessor.Factory {

    @Override
    public final FrameProcessor create(Object data, RequestOptions options, LoadContext loadContext) {
        return new DecoderHolder((byte[]) data, options, (byte) 0);
    }
}
