package com.evrimex.colors.oppo.engine;

/**
 * Marker implemented by ActionBase and held by SolverLambda and ScalarLambda; declares no members.
 */
public interface Marker23 {
}
