/*
 * Asks a CaptureSessionWrapper for its answer to the tracker and follows interpolateUnit
 * implementations down to one; any other tensor gives null.
 */
package com.evrimex.colors.oppo.engine;

public final class TrackerResolver {
    public static Object resolve(Tensor tensor, ImageFilter3 tracker) {
        tensor.getClass();
        tracker.getClass();
        if (tensor instanceof CaptureSessionWrapper) {
            return ((CaptureSessionWrapper) tensor).anamorphicOperator(tracker);
        }
        // unwrap delegating implementations until one can answer
        if (tensor instanceof interpolateUnit) {
            interpolateUnit irradiancewrapper = (interpolateUnit) tensor;
            // A wrapper that returns itself as implementation ends the search with null instead of
            // recursing forever.
            if (irradiancewrapper.getImplementation() != tensor) {
                interpolateUnit next = irradiancewrapper.getImplementation();
                next.getClass();
                return resolve(next, tracker);
            }
        }
        return null;
    }
}
