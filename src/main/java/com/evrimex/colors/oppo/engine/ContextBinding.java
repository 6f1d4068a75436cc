/*
 * Holds a coroutine scope, a caller-supplied ValueArray, and a binder and block created here. The
 * constructor also looks up the scope context's element under InterlaceEnforcer.KEY and, when one
 * exists, registers a ContrastProcessor on its completion. renderer and exporter are used only by
 * that callback.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.coroutines.CoroutineScope;

public final class ContextBinding {

    public final NormalizeStage block;

    public final GradientLookup binder;

    public final ValueArray buffer;

    public final CoroutineScope scope;

    public ContextBinding(CoroutineScope scope, BokehCodec renderer, RefractionHolder exporter, ValueArray commandMediator) {
        this.scope = scope;
        this.buffer = commandMediator;
        this.binder = TransmittanceNode.create$default(Integer.MAX_VALUE, null, null, 6);
        this.block = new NormalizeStage((byte) 11);

        DefaultSpectralKey job = (DefaultSpectralKey) scope.getCoroutineContext().get(InterlaceEnforcer.KEY);
        if (job != null) {
            job.onCompletion(new ContrastProcessor(renderer, this, exporter, (byte) 23));
        }
    }
}
