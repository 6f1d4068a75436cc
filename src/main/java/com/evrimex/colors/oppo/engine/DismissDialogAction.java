/*
 * Wraps a MineViewModel and a type code. On invoke it dismisses one of the model's dialogs and
 * returns the shared UnitValue.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.core.service.ui.mine.MineViewModel;

public final class DismissDialogAction implements Supplier2 {
   public final byte type;
   public final MineViewModel viewModel;

   public DismissDialogAction(MineViewModel viewModel, byte type) {
      this.type = type;
      this.viewModel = viewModel;
   }

   public final Object invoke() {
      byte type = this.type;
      UnitValue unit = UnitValue.INSTANCE;
      MineViewModel viewModel = this.viewModel;
      // Types 0 and 1 both dismiss the customer service dialog. Any other value, for example 2 or
      // -1, dismisses the bind dialog.
      switch(type) {
         case 0:
            viewModel.dismissCustomerServiceDialog();
            return unit;
         case 1:
            viewModel.dismissCustomerServiceDialog();
            return unit;
         default:
            viewModel.dismissBindDialog();
            return unit;
      }
   }
}
