/*
 * Factory that supplies the default sampler alias and creates a new MeteringSource as each
 * shared-state owner.
 */
package com.evrimex.colors.oppo.engine;

public final class SharedStateProvider implements SharedStateOwner.Factory {
    @Override // com.evrimex.colors.oppo.engine.SharedStateOwner.Factory
    public final ResampleSamplerAlias getSamplerAlias() {
        return SamplerAliases.defaultAlias();
    }

    @Override // com.evrimex.colors.oppo.engine.SharedStateOwner.Factory
    public final SharedStateOwner create() {
        // A fresh instance is made on every call; nothing is cached.
        return new MeteringSource();
    }
}
