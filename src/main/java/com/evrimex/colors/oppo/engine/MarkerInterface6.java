/*
 * Declares an interface with no members, so it adds no methods to implementers.
 */
package com.evrimex.colors.oppo.engine;

public interface MarkerInterface6 {}
