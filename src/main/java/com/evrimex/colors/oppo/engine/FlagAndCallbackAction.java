/*
 * Clears one visibility flag on a PanelState and then runs a callback, returning UnitValue.VALUE
 * so the class works as a no-argument Supplier2. Kind 0 hides the overlay; any other kind hides
 * the panel.
 */
package com.evrimex.colors.oppo.engine;

public final class FlagAndCallbackAction implements Supplier2 {
   public final byte kind;
   public final PanelState node;
   public final Callback callback;

   public FlagAndCallbackAction(PanelState node, Callback callback, byte kind) {
      this.kind = kind;
      this.node = node;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      UnitValue VALUE = UnitValue.VALUE;
      Callback callback = this.callback;
      PanelState node = this.node;
      switch (kind) {
         case 0:
            // The flag is cleared before the callback runs, so the callback already sees the
            // element hidden.
            node.setOverlayVisible(false);
            callback.invoke();
            return VALUE;
         default:
            node.setPanelVisible(false);
            callback.invoke();
            return VALUE;
      }
   }
}
