/*
 * Adapts a one-argument function and a fixed TuningTarget into a no-argument Supplier2. invoke
 * passes the stored target to the function and returns UnitValue.INSTANCE. The mode byte selects a
 * switch branch, and each branch makes that same call.
 */
package com.evrimex.colors.oppo.engine;

public final class DeferredInvoker implements Supplier2 {
    public final byte mode;
    public final UnaryFunction block;
    public final TuningTarget target;

    public DeferredInvoker(UnaryFunction unaryFunction, TuningTarget tuningTarget, byte b) {
        this.mode = b;
        this.block = unaryFunction;
        this.target = tuningTarget;
    }

    @Override
    public final Object invoke() {
        byte b = this.mode;
        UnaryFunction unaryFunction = this.block;
        TuningTarget tuningTarget = this.target;
        switch (b) {
            case 0:
                unaryFunction.invoke(tuningTarget);
                break;
            default:
                unaryFunction.invoke(tuningTarget);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
