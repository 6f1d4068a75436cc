/*
 * Enumerates the six states an item can be in.
 */
package com.evrimex.colors.oppo.engine;

public enum ItemState {
  Untouched,
  Unchanged,
  Changed,
  Inserted,
  Interrupted,
  Removing;

}
