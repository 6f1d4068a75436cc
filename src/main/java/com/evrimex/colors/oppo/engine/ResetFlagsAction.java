/*
 * Clears one boolean flag on a PanelState when invoked, chosen by kind: 0 hides the panel, 1 sets
 * busy to false, and any other value sets loading to false. It returns UnitValue.VALUE in every
 * case.
 */
package com.evrimex.colors.oppo.engine;

public final class ResetFlagsAction implements Supplier2 {
   public final byte kind;
   public final PanelState node;

   public ResetFlagsAction(PanelState node, byte kind) {
      this.kind = kind;
      this.node = node;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      UnitValue VALUE = UnitValue.VALUE;
      PanelState node = this.node;
      switch (kind) {
         case 0:
            node.setPanelVisible(false);
            return VALUE;
         case 1:
            node.busy.setValue(Boolean.FALSE);
            return VALUE;
         default:
            node.loading.setValue(Boolean.FALSE);
            return VALUE;
      }
   }
}
