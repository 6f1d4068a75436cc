/*
 * Decodes the bytes of each input unit into a frame through a ByteProcessor and writes that frame,
 * with its start and end times, into an output vector. The base pipeline gets two input units and
 * two output vectors. Inputs are created as TimedUnit2 and outputs as FrameVector, and decode
 * casts its arguments to those same types.
 */
package com.evrimex.colors.oppo.engine;

import java.nio.ByteBuffer;

public final class ByteDecoderPipeline extends AbstractDecoderPipeline implements TrackerSource {
    public final ByteProcessor processor;

    @Override
    public final void flush(long nextOutputBufferTimeUs) {
    }

    @Override
    public final DecoderUnit createInputUnit() {
        return new TimedUnit2(1);
    }

    @Override
    public final DecoderVector createOutputVector() {
        return new FrameVector(this);
    }

    @Override
    public final DecoderStatus createError(Throwable throwable) {
        return new DecodeException("Unexpected decode error", throwable);
    }

    @Override
    public final DecoderStatus decode(DecoderUnit unit, DecoderVector vector, boolean b){
        boolean isFirstFrame = b;
        DecoderUnit inputBuffer = unit;
        long processedDataSize;
        DecoderVector buffer = vector;
        ByteDecoderPipeline eventDispatcher = this;
        TimedUnit2 inputBuffer2 = (TimedUnit2) inputBuffer;
        FrameVector outputBuffer = (FrameVector) buffer;
        try {
            // keeps the checked DecodeException catchable below
            if (false) {
                throw (DecodeException) null;
            }
            ByteBuffer inputData = inputBuffer2.data;
            byte[] inputDataArray = inputData.array();
            int limit = inputData.limit();

            ByteProcessor processor = eventDispatcher.processor;
            // Before this unit is decoded, resetting clears any state the processor kept from
            // earlier input.
            if (isFirstFrame) {
                processor.reset();
            }
            // Decodes the backing array from offset 0 up to the limit, not from the buffer's
            // position.
            FrameSource2 frame = processor.decodeToSubtitle(0, limit, inputDataArray);

            long presentationTimeUs = inputBuffer2.startUs;
            // An end time of Long.MAX_VALUE is treated as no end, so the frame ends where it
            // starts. For example, startUs 5000 with endUs Long.MAX_VALUE gives a frame from 5000
            // to 5000.
            if (inputBuffer2.endUs == Long.MAX_VALUE) {
                processedDataSize = presentationTimeUs;
            } else {
                processedDataSize = inputBuffer2.endUs;
            }
            outputBuffer.startUs= presentationTimeUs;
            outputBuffer.frame = frame;
            outputBuffer.endUs = processedDataSize;
            outputBuffer.endOfStream = false;
            // A null return means success. A DecodeException raised while decoding is returned as
            // the status instead of propagating.
            return null;
        } catch (DecodeException e) {
            return e;
        }
    }

    public ByteDecoderPipeline(ByteProcessor processor) {
        super(new TimedUnit2[2], new FrameVector[2]);
        this.processor = processor;

        int size = this.unitCount;
        DecoderUnit[] inputBuffers = this.units;
        // Checks that the base class's unit count matches the units array before buffers are
        // reserved.
        EngineUtils.require(size == inputBuffers.length);
        for (DecoderUnit byteBuffer : inputBuffers) {
            // Each input unit gets 1024 bytes of capacity up front.
            byteBuffer.reserve(1024);
        }
    }

}
