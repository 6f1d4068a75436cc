/*
 * Pairs an EffectChannel with an untyped stroke object, both set once by the constructor in public
 * final fields.
 */
package com.evrimex.colors.oppo.engine;

public final class RenderResult implements ColorPointSource {

    public final Object stroke;
    public final EffectChannel channel;

    public RenderResult(EffectChannel channel, Object stroke) {
        this.stroke = stroke;
        this.channel = channel;
    }
}
