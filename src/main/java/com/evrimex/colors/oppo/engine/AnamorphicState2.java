/*
 * Holds a fixed shader plus mutable packed state, weight and block, with packedState starting from
 * pack(0, 0, 0, 0, 15).
 */
package com.evrimex.colors.oppo.engine;

public final class AnamorphicState2 implements Marker9 {

  public final ShaderNode shader;
  public long packedState =
      StatePacking.pack(0, 0, 0, 0, 15);
  public float weight;
  public IntArrayPair block;

  public AnamorphicState2(ShaderNode shader) {
    this.shader = shader;
  }
}
