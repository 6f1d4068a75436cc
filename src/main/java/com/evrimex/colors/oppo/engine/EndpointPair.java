/*
 * Immutable holder for two Endpoint values, each set once in the constructor, exposed through the
 * GradientMarker type.
 */
package com.evrimex.colors.oppo.engine;

public final class EndpointPair implements GradientMarker {
  public final Endpoint anamorphic;
  public final Endpoint anamorphicArray;

  public EndpointPair(Endpoint anamorphic, Endpoint anamorphicArray) {
    this.anamorphic = anamorphic;
    this.anamorphicArray = anamorphicArray;
  }
}
