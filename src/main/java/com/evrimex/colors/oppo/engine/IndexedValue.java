/*
 * Pairs an int position with an arbitrary value, which may be null. Two instances are equal only
 * when both the index and the value match, and the hash code mixes the same two parts, so equal
 * pairs always hash alike.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

public final class IndexedValue {
  public final int index;

  public final Object value;

  public IndexedValue(int index, Object value) {
    this.index = index;
    this.value = value;
  }

  @Override
  public final int hashCode() {
    // Standard 31-multiplier mix with a null value counting as 0; for example index 2 with a null
    // value gives 2 * 31 + 0 = 62.
    int result = Integer.hashCode(this.index);
    return result * 31 + (this.value == null ? 0 : this.value.hashCode());
  }

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if (other instanceof IndexedValue) {
        IndexedValue that = (IndexedValue) other;
        if (this.index != that.index) {
          return false;
        }

        // Null-safe comparison: two null values count as equal, and a null never equals a non-null
        // value.
        if (!Intrinsics.areEqual(this.value, that.value)) {
          return false;
        }

        return true;
      } else {
        return false;
      }
    } else {
      return true;
    }
  }

  @Override
  public final String toString() {
    return "IndexedValue(index=" + this.index + ", value=" + this.value + ")";
  }
}
