package com.evrimex.colors.oppo.engine;

public abstract class BaseRangeSource extends RangeSource {

    /**
     * Adds nothing of its own; range and stepper go straight to RangeSource.
     */
    public BaseRangeSource(ValueRange range, RangeStepper stepper) {
        super(range, stepper);
    }
}
