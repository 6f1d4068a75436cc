/*
 * Declares an empty interface with no methods for classes to implement.
 */
package com.evrimex.colors.oppo.engine;

public interface MarkerInterface3 {}
