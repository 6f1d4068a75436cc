/*
 * A deferred action that turns off factorEnabled on the FactorState it was built with and returns
 * the Unit singleton.
 */
package com.evrimex.colors.oppo.engine;

public final class ClearFactorAction implements Supplier2 {
    public final byte flag;
    public final FactorState vector;

    public ClearFactorAction(FactorState vector, byte b) {
        this.flag = b;
        this.vector = vector;
    }

    @Override
    public final Object invoke() {
        byte b = this.flag;
        UnitValue unit = UnitValue.INSTANCE;
        FactorState state = this.vector;
        // Both branches do the same thing, so any flag value, such as 0 or 7, clears
        // factorEnabled.
        switch (b) {
            case 0:
                state.factorEnabled = false;
                return unit;
            default:
                state.factorEnabled = false;
                return unit;
        }
    }
}
