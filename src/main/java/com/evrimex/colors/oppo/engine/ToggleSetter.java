/*
 * A no-argument callback whose variant byte picks which flag to set and to what value, after which
 * it returns the unit value.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.functions.Function0;

public final class ToggleSetter implements Function0 {
    public final byte variant;
    public final FlagStates states;

    public ToggleSetter(FlagStates states, byte b) {
        this.variant = b;
        this.states = states;
    }

    @Override
    public final Object invoke() {
        // Variants 0 and 1 set the primary flag true and false, 2 and 3 do the same for the
        // secondary flag, and any other value, including negative bytes, sets the tertiary flag
        // true.
        switch (this.variant) {
            case 0:
                this.states.primaryFlag.setValue(Boolean.TRUE);
                return UnitValue.INSTANCE;
            case 1:
                this.states.primaryFlag.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            case 2:
                this.states.secondaryFlag.setValue(Boolean.TRUE);
                return UnitValue.INSTANCE;
            case 3:
                this.states.secondaryFlag.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            default:
                this.states.tertiaryFlag.setValue(Boolean.TRUE);
                return UnitValue.INSTANCE;
        }
    }
}
