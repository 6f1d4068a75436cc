/*
 * Declares an empty marker interface that has no methods at all.
 */
package com.evrimex.colors.oppo.engine;

public interface EmptyMarker46 {}
