/*
 * Function-reference object for SemaphoreSegments.createSegment, shared as INSTANCE. invoke
 * unboxes the numeric id to long, casts the previous segment, and returns a new SemaphoreSegment
 * built from the id and that segment, with 0 as the third argument.
 */
package com.evrimex.colors.oppo.engine;

public final class SegmentCreator extends ReceiverFunction implements BinaryLambda {
    public static final SegmentCreator INSTANCE = new SegmentCreator(2, SemaphoreSegments.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(Object id, Object prev) {
        long segmentId = ((Number) id).longValue();
        SemaphoreSegment previous = (SemaphoreSegment) prev;
        int segmentSize = SemaphoreSegments.segmentSize;
        return new SemaphoreSegment(segmentId, previous, 0);
    }

    public SegmentCreator(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
