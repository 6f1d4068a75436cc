/*
 * Zero-argument action over a filter state whose mode byte picks the effect. Mode 0 sets the
 * status to CoroutineStatus.INSTANCE, mode 1 sets the active flag to false, and any other value
 * only reads the state.
 */
package com.evrimex.colors.oppo.engine;

public final class ValueSetterAction implements zc0 {
    public final byte mode;
    public final FilterState state;

    public ValueSetterAction(FilterState filterState, byte mode) {
        this.mode = mode;
        this.state = filterState;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        cg8 unit = cg8.anamorphic;
        FilterState filterState = this.state;
        // mode selects which of the grouped actions runs
        switch (mode) {
            case 0:
                filterState.getClass();
                filterState.statusState.setValue(CoroutineStatus.INSTANCE);
                return unit;
            case 1:
                filterState.activeState.setValue(Boolean.FALSE);
                return unit;
            default:
                // Unlike the other modes this returns a Boolean, true when entries is non-empty,
                // instead of the unit value, so callers must expect either type.
                return Boolean.valueOf(!filterState.entries.isEmpty());
        }
    }
}
