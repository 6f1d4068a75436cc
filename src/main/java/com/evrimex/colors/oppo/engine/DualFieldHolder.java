/*
 * Owns two lists; refresh appends Sentinel4.VALUE to the first list only and leaves the second as
 * it is.
 */
package com.evrimex.colors.oppo.engine;

public final class DualFieldHolder {
  public final ObjectArrayList first = new ObjectArrayList();
  public final ObjectArrayList second = new ObjectArrayList();

  public final void refresh() {
    first.add(Sentinel4.VALUE);
  }
}
