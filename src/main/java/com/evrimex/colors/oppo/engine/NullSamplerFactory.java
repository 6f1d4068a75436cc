/*
 * Sampler factory whose create returns null for any input and facing.
 */
package com.evrimex.colors.oppo.engine;

public final class NullSamplerFactory implements SamplerFactory {
    @Override
    public final SamplerHandle create(SamplerInput input, int facing) {
        return null;
    }
}
