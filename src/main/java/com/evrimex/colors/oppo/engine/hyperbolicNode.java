/*
 * Interface for nodes that extends hyperbolicGrid with lifecycle-style void hooks, a sampler
 * getter and setter, and a list query. Its default methods need no implementation to override
 * them.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;

public interface hyperbolicNode extends hyperbolicGrid {
    /**
     * Shared do-nothing instance, created once when the interface is initialized.
     */
    hyperbolicModifier anamorphic = new hyperbolicModifier();

    default void anamorphicCodec(e51 config) {
    }

    default ey2 anamorphicFactor(int i) {
        // Wraps a new hyperbolicMatrix on every call; the int argument is not used.
        return vh9.anamorphicBinder(new hyperbolicMatrix());
    }

    default hyperbolicNode getImplementation() {
        return this;
    }

    void anamorphic(mo6 config);

    void anamorphicArray();

    void anamorphicCell(int i);

    resampleSampler anamorphicChannel();

    void anamorphicCollector(resampleSampler sampler);

    ey2 anamorphicDetector(ArrayList list, int i, int j);

    void anamorphicEstimator();
}
