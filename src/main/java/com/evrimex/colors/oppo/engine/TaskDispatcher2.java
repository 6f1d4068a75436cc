/*
 * Runnable that forwards one VideoEncoder.Listener callback, chosen by kind when it runs.
 */
package com.evrimex.colors.oppo.engine;

public final class TaskDispatcher2 implements Runnable {
  public final byte kind;
  public final VideoEncoder.Listener listener;

  public TaskDispatcher2(VideoEncoder.Listener listener, byte kind) {
    this.kind = kind;
    this.listener = listener;
  }

  @Override
  public void run() {
    switch (kind) {
      case 0:
        listener.onData();
        return;
      case 1:
        listener.onFinish();
        return;
      // Every kind other than 0 or 1 calls onError.
      default:
        listener.onError();
    }
  }
}
