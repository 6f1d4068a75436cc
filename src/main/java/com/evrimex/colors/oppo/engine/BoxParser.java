/*
 * Holds two static helpers: one gates a step on a lookup's stored failure and counter before
 * running it, and one walks size-prefixed, typed boxes from a ByteSource. The walker hands each
 * box to a BoxVisitor that decides whether to descend into it, read its payload or skip it. Any
 * size or read error goes to the current visitor's ErrorSink and ends that walk.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;

public abstract class BoxParser {

    /**
     * Rethrows a failure recorded in the lookup before any work, passes COROUTINE_SUSPENDED back
     * unchanged, and yields UnitValue.anamorphic for every other outcome.
     */
    public static final Object anamorphic(halationLookup lookup, sobelEngine engine) {
        Throwable failure = lookup.anamorphicArray();
        if (failure != null) {
            throw rethrowUnchecked(failure);
        }
        if (!lookup.anamorphicCollector()) {
            SegmentState state = lookup.anamorphicBlock();
            // Nothing to do while the counter is below 1048576.
            if ((int) state.anamorphic().attenuateDetector < 1048576) {
                return UnitValue.anamorphic;
            }
        }
        Object result = lookup.anamorphicChannel(engine);
        if (result == spectralPipeline.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.anamorphic;
    }

    /**
     * Walks the boxes from the current position up to {@code end} ({@code -1} for no limit),
     * descending into container boxes and skipping the ones the visitor does not want.
     */
    public static void anamorphicArray(ByteSource source, long end, BoxVisitor visitor, parabolicWeight weight) {
        // anamorphicCodec can replace the visitor for a payload box, and later boxes and error
        // reports at this level then go to the replacement.
        BoxVisitor current = visitor;
        while (true) {
            try {
                if (end != -1L && source.anamorphicBinder >= end) {
                    return;
                }
                long size = source.anamorphicNode();
                String type = source.anamorphicKernel(4);
                // A size of 1 means the real size follows as a 64-bit value.
                boolean largeSize = size == 1L;
                if (largeSize) {
                    size = source.anamorphicEngine();
                }
                // Keeps size minus header within int range for the cast in the payload read below.
                if (size > 2147483647L) {
                    ((ErrorSink) current.anamorphicArray).anamorphic("Box size too large.");
                    return;
                }
                if (size < 8L) {
                    ((ErrorSink) current.anamorphicArray).anamorphic("Box size too small.");
                    return;
                }
                // The size counts the header, which is 8 bytes, or 16 with the extended size.
                // Example: a 24-byte box whose header ends at offset 100 has children up to offset
                // 116.
                long headerSize = largeSize ? 16L : 8L;
                if (current.anamorphicFrame(type)) {
                    long childEnd = source.anamorphicBinder + size - headerSize;
                    anamorphicArray(source, childEnd, current.anamorphicCodec(type, null, size, weight), weight);
                } else if (current.anamorphicFactor(type)) {
                    current = current.anamorphicCodec(type, source.anamorphicBinder((int) (size - headerSize)), size,
                            weight);
                } else if (!largeSize) {
                    source.anamorphicPatch(size - 8L);
                } else {
                    // An extended box smaller than its own 16-byte header ends the walk without
                    // reporting an error.
                    if (size < 16L) {
                        return;
                    }
                    source.anamorphicPatch(size - 16L);
                }
            } catch (IOException e) {
                String message = e.getMessage();
                ((ErrorSink) current.anamorphicArray).anamorphic(message);
                return;
            }
        }
    }

    /**
     * Throws the given Throwable as it is, checked or not; the RuntimeException return type only
     * lets callers write throw, since the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
