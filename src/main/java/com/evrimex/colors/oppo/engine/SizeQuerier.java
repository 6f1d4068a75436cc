/*
 * Reports a size, either alone or measured between two anchors under a constraint.
 */
package com.evrimex.colors.oppo.engine;

public interface SizeQuerier {
  int querySize();

  int querySizeBetween(SizeAnchor first, SizeAnchor second, SizeConstraint constraint);
}
