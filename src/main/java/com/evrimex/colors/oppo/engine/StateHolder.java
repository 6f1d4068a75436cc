/*
 * Wraps one effect channel so it can be passed where a color point source is expected.
 */
package com.evrimex.colors.oppo.engine;

public final class StateHolder implements ColorPointSource {
    public final EffectChannel channel;

    public StateHolder(EffectChannel channel) {
        this.channel = channel;
    }
}
