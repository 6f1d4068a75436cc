/*
 * Runnable that applies one of two updates to a TyndallTextureView. Mode 0 calls applyPrimary.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.tyndall.ui.TyndallTextureView;

public final class TyndallViewTask implements Runnable {
   public final byte mode;
   public final TyndallTextureView view;

   public TyndallViewTask(TyndallTextureView view, byte mode) {
      this.mode = mode;
      this.view = view;
   }

   @Override
   public final void run() {
      byte mode = this.mode;
      TyndallTextureView view = this.view;
      switch (mode) {
         case 0:
            TyndallTextureView.applyPrimary(view);
            break;
         // Every nonzero mode falls through to applySecondary, not only mode 1.
         default:
            TyndallTextureView.applySecondary(view);
      }
   }
}
