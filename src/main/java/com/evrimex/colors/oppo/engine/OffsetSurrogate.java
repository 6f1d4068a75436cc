/*
 * Serializable pair of x and y floats with value-based equality, hashing and a readable string
 * form.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.serialization.internal.PluginExceptionsKt;

@ProviderHint
public final class OffsetSurrogate {
  public static final SerializerProvider Companion = new SerializerProvider();
  public final float x;
  public final float y;

  /**
   * Deserialization constructor: i is a mask of the fields read, and both bits 1 and 2 (mask 3)
   * must be set. Otherwise a missing-field exception naming OffsetSerializer's descriptor is
   * thrown.
   */
  public OffsetSurrogate(float f, float f2, int i) {
    if (3 != (i & 3)) {
      PluginExceptionsKt.throwMissingFieldException(
          i, 3, OffsetSerializer.INSTANCE.getDescriptor());
      throw null;
    }
    this.x = f;
    this.y = f2;
  }

  public OffsetSurrogate(float f, float f2) {
    this.x = f;
    this.y = f2;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof OffsetSurrogate)) {
      return false;
    }
    OffsetSurrogate offsetSurrogate = (OffsetSurrogate) other;
    // Float.compare treats NaN as equal to itself and 0.0 as unequal to -0.0, unlike ==.
    if (Float.compare(this.x, offsetSurrogate.x) != 0
        || Float.compare(this.y, offsetSurrogate.y) != 0) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Computes 31 * hash(x) + hash(y), which agrees with equals because both are based on the
    // floats' bit patterns.
    return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
  }

  @Override
  public final String toString() {
    return StringHelpers.concatFloats("OffsetSurrogate(x=", this.x, "", this.y, ")");
  }
}
