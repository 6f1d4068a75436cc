/*
 * Node that carries one long duration, fixed once in the constructor.
 */
package com.evrimex.colors.oppo.engine;

public final class DurationEvent extends AbstractNode {
    public final long durationUs;

    public DurationEvent(long durationUs) {
        this.durationUs = durationUs;
    }
}
