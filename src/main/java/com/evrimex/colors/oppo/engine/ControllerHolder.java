package com.evrimex.colors.oppo.engine;

public final class ControllerHolder {
    public final MarkerOne handler;
    public final CounterState count;

    /**
     * Takes the concrete MarkerOneImpl but keeps it only as MarkerOne.
     */
    public ControllerHolder(MarkerOneImpl handler) {
        this.handler = handler;
        // Each holder starts with its own counter at zero.
        this.count = new CounterState(0);
    }
}
