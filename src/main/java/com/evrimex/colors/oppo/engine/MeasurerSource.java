/*
 * Supplies CornerShapeModel values: one measured from ints, a default one, and a readiness flag.
 */
package com.evrimex.colors.oppo.engine;

public interface MeasurerSource
{
    CornerShapeModel measure(int[] iArr);

    CornerShapeModel getDefault();

    boolean isReady();
}
