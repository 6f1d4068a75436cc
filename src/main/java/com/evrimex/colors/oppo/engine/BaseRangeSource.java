/*
 * Abstract RangeSource that only forwards its range and stepper to the superclass constructor.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.ranges.ClosedFloatingPointRange;

public abstract class BaseRangeSource extends RangeSource {

    public BaseRangeSource(ClosedFloatingPointRange range, RangeStepper stepper) {
        super(range, stepper);
    }
}
