/*
 * Three-state enum for dispatch status, with Unknown alongside two definite states.
 */
package com.evrimex.colors.oppo.engine;

public enum DispatchState {
   Unknown,
   Dispatching,
   NotDispatching;
}
