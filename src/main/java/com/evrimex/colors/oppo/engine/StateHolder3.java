/*
 * Holds a single ActiveJobProvider, fixed at construction and never replaced.
 */
package com.evrimex.colors.oppo.engine;

public final class StateHolder3 {
    public final ActiveJobProvider provider;

    public StateHolder3(ActiveJobProvider activeJobProvider) {
        this.provider = activeJobProvider;
    }
}
