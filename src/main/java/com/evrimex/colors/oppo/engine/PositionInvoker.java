/*
 * Adapts a callback that takes a StageLayout into one that takes a PackedLong. Each call copies
 * stageLayout with the incoming value put into one of two slots, chosen by kind, and hands the
 * copy on.
 */
package com.evrimex.colors.oppo.engine;

public final class PositionInvoker implements UnaryFunction {
    public final UnaryFunction callback;
    public final StageLayout stageLayout;
    public final byte kind;

    public PositionInvoker(UnaryFunction callback, StageLayout stageLayout, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.stageLayout = stageLayout;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.kind) {
            case 0: {
                // Kind 0 passes the value as the fourth copy argument with flag 3; every other
                // kind passes it as the second with flag 6.
                this.callback.invoke(StageLayout.copy(this.stageLayout, 0L, null, ((PackedLong) it).value, 3));
                return UnitValue.INSTANCE;
            }
            default: {
                this.callback.invoke(StageLayout.copy(this.stageLayout, ((PackedLong) it).value, null, 0L, 6));
                return UnitValue.INSTANCE;
            }
        }
    }
}
