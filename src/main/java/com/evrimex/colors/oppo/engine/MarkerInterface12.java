/*
 * An empty interface; implementing it adds no methods to a class.
 */
package com.evrimex.colors.oppo.engine;

public interface MarkerInterface12 {}
