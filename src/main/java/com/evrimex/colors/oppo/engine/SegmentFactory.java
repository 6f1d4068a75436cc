/*
 * Function-reference object for the createSegment signature on SemaphoreSegments. invoke builds a
 * new SemaphoreSegment from a numeric id and the previous segment.
 */
package com.evrimex.colors.oppo.engine;

public final class SegmentFactory extends ReceiverFunction implements BinaryLambda {
    /**
     * The constructor arguments give an arity of 2, the owner class, the name, the JVM signature
     * and flags 1.
     */
    public static final SegmentFactory INSTANCE = new SegmentFactory(2, SemaphoreSegments.class, "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument can be any Number and is read as a long id, so an Integer 7 becomes
        // 7L.
        long longValue = ((Number) object).longValue();
        SemaphoreSegment previous = (SemaphoreSegment) object2;
        int segmentSize = SemaphoreSegments.SEGMENT_SIZE;
        // Each call allocates a new segment linked to the given previous one, with 0 as the third
        // argument.
        return new SemaphoreSegment(longValue, previous, 0);
    }

    public SegmentFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
