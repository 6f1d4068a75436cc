/*
 * A plain Handler bound to the given Looper, adding nothing of its own.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Handler;
import android.os.Looper;

public final class LooperHandler extends Handler {
   public LooperHandler(Looper looper) {
      super(looper);
   }
}
