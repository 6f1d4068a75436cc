/*
 * Key that pairs a stroke width with a StrokeScope; two keys are equal when both their widths and
 * their scopes are equal.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class StrokeKey {
  /**
   * scope is mutable and feeds hashCode, so it must not change while the key is stored in a
   * hash-based collection.
   */
  public StrokeScope scope;
  public final Float width;

  public StrokeKey(Float f, StrokeScope strokeScope) {
    this.width = f;
    this.scope = strokeScope;
  }

  @Override
  public final boolean equals(Object obj) {
    return obj == this || (obj instanceof StrokeKey && (((StrokeKey) obj).width).equals(this.width) && Intrinsics.areEqual(((StrokeKey) obj).scope, this.scope));
  }

  @Override
  public final int hashCode() {
    return this.scope.hashCode() + ((Objects.hashCode(0) + (this.width.hashCode() * 31)) * 31);
  }
}
