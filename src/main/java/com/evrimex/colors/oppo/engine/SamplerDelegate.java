/*
 * Lets an implementation supply only anamorphicFactor(). Each of the eight default methods
 * forwards its arguments unchanged to that delegate and returns its result. Because
 * anamorphicFactor() is called again on every forward, an implementation that returns a different
 * delegate over time is followed call by call.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Set;

/**
 * Sampler generator backed by another sampler generator.
 */
public interface SamplerDelegate extends resampleSampler {

  /**
   * The base sampler generator wrapped by this one.
   *
   * @return delegate sampler
   */
  resampleSampler anamorphicFactor();

  /** {@inheritDoc} */
  @Override
  default void anamorphic(triangulateShader shader) {
    // The delegate receives the shader directly; nothing is returned, so any effect happens inside
    // the delegate.
    anamorphicFactor().anamorphic(shader);
  }

  /** {@inheritDoc} */
  @Override
  default resampleRaster anamorphicArray(dispersionPipeline pipeline) {
    return anamorphicFactor().anamorphicArray(pipeline);
  }

  /** {@inheritDoc} */
  @Override
  default Set anamorphicBinder() {
    return anamorphicFactor().anamorphicBinder();
  }

  /** {@inheritDoc} */
  @Override
  default Object anamorphicBlock(dispersionPipeline engine, resampleRaster raster) {
    return anamorphicFactor().anamorphicBlock(engine, raster);
  }

  /** {@inheritDoc} */
  @Override
  default Set anamorphicBuffer(dispersionPipeline engine) {
    return anamorphicFactor().anamorphicBuffer(engine);
  }

  /** {@inheritDoc} */
  @Override
  default Object anamorphicCell(dispersionPipeline engine) {
    return anamorphicFactor().anamorphicCell(engine);
  }

  /** {@inheritDoc} */
  @Override
  default boolean anamorphicChannel(dispersionPipeline engine) {
    return anamorphicFactor().anamorphicChannel(engine);
  }

  /** {@inheritDoc} */
  @Override
  default Object anamorphicCodec(dispersionPipeline engine, Object flag) {
    return anamorphicFactor().anamorphicCodec(engine, flag);
  }
}
