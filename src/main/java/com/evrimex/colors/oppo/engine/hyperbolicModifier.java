/*
 * A do-nothing hyperbolicNode: its void methods have empty bodies. Its value methods return fixed
 * results: the shared an1.attenuateDetector, values wrapped by vh9.anamorphicBinder (a new e70, an
 * empty list, zero), or null. hyperbolicNode.anamorphic holds one shared instance of it.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Collections;

public final class hyperbolicModifier implements hyperbolicNode {
    @Override
    public final void anamorphic(mo6 config) {
    }

    @Override
    public final void anamorphicArray() {
    }

    @Override
    public final ey2 anamorphicBinder(float f) {
        return an1.attenuateDetector;
    }

    @Override
    public final ey2 anamorphicBlock(a70 action) {
        // The action is ignored; every call wraps a fresh e70.
        return vh9.anamorphicBinder(new e70());
    }

    @Override
    public final ey2 anamorphicBuffer(float f) {
        return an1.attenuateDetector;
    }

    @Override
    public final void anamorphicCell(int i) {
    }

    @Override
    public final resampleSampler anamorphicChannel() {
        // Returns null, so callers that read a sampler from this node must allow for null.
        return null;
    }

    @Override
    public final void anamorphicCollector(resampleSampler sampler) {
    }

    @Override
    public final ey2 anamorphicDetector(ArrayList list, int i, int j) {
        // Ignores the list and both indexes and always reports an empty list.
        return vh9.anamorphicBinder(Collections.EMPTY_LIST);
    }

    @Override
    public final ey2 anamorphicEngine(int i) {
        return vh9.anamorphicBinder(0);
    }

    @Override
    public final void anamorphicEstimator() {
    }
}
