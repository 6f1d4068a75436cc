package com.evrimex.colors.oppo.engine;

/** Two mutable float values. */
public final class FloatPair {
  /**
   * Both fields start at zero and any holder may change them.
   */
  public float first;
  public float second;
}
