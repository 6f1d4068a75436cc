/*
 * Action node whose onTrigger runs the wrapped CallExecutor once per call.
 */
package com.evrimex.colors.oppo.engine;

public final class FilterVertex extends ActionNode {
  public final CallExecutor executor;

  public FilterVertex(CallExecutor executor) {
    this.executor = executor;
  }

  @Override
  public final void onTrigger() {
    executor.execute();
  }
}
