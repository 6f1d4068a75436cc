package com.evrimex.colors.oppo.engine;

/** Kind of change applied to a piece of content. */
public enum DiffOperation {
  /**
   * Declaration order fixes each constant's ordinal and the order of values().
   */
  Untransformed,

  Insertion,

  Replacement,

  Deletion
}
