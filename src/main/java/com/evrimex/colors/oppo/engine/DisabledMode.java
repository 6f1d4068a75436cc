/*
 * A ColorBase variant whose describe yields no descriptor, with one shared companion instance and
 * a toggle state that starts at OFF.
 */
package com.evrimex.colors.oppo.engine;

public final class DisabledMode extends ColorBase {
    public static final DisabledModeCompanion Companion = new DisabledModeCompanion();
    public static final ToggleState initialState = ToggleState.OFF;

    @Override
    public final ColorDescriptor describe() {
        return null;
    }

    @Override
    public final boolean accepts(ValueUnit unit, ValueMatrix matrix) {
        throw null;
    }

    @Override
    public final String toString() {
        throw null;
    }
}
