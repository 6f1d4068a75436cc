/*
 * Implements both hessianQuantizer methods by returning the same shared an1.attenuateDetector
 * value.
 */
package com.evrimex.colors.oppo.engine;

public final class hyperbolicMatrix implements hessianQuantizer {
    @Override
    public final ey2 anamorphic() {
        return an1.attenuateDetector;
    }

    @Override
    public final ey2 anamorphicArray() {
        return an1.attenuateDetector;
    }
}
