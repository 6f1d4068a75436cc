/*
 * Completion callback for one entry in CompositionParser.pending. Whether loading succeeds or
 * fails, it removes its key, sets the shared done flag, and calls CompositionParser.notifyEmpty
 * once the map is empty.
 */
package com.evrimex.colors.oppo.engine;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import com.airbnb.lottie.LottieComposition;

public final class RemoveOnResultCallback implements Callback4 {
  /**
   * A kind of 0 means the result is a LottieComposition; any other value treats it as a Throwable.
   */
  public final byte kind;
  public final AtomicBoolean done;
  public final String key;

  public RemoveOnResultCallback(String key, AtomicBoolean done, byte kind) {
    this.kind = kind;
    this.key = key;
    this.done = done;
  }

  @Override
  public final void onResult(Object result) {
    switch (this.kind) {
      case 0:
        LottieComposition composition = (LottieComposition) result;
        HashMap map = CompositionParser.pending;
        map.remove(this.key);
        AtomicBoolean atomicBoolean = this.done;
        atomicBoolean.set(true);
        // notifyEmpty runs when this removal leaves no keys pending.
        if (map.size() == 0) {
          CompositionParser.notifyEmpty();
          return;
        }
        return;
      default:
        Throwable error = (Throwable) result;
        HashMap map2 = CompositionParser.pending;
        map2.remove(this.key);
        AtomicBoolean atomicBoolean2 = this.done;
        atomicBoolean2.set(true);
        if (map2.size() == 0) {
          CompositionParser.notifyEmpty();
          return;
        }
        return;
    }
  }
}
