/*
 * Six engine states, declared as constants with no behavior of their own.
 */
package com.evrimex.colors.oppo.engine;

public enum EngineState {
  ShutDown,
  ShuttingDown,
  Inactive,
  InactivePendingWork,
  Idle,
  PendingWork
}
