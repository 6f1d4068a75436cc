/*
 * Flow collector that handles each emitted TyndallEffect at once: a short toast with the effect's
 * message, a call to the navigate-back callback, or nothing for ExportSuccess. Nothing in emit
 * suspends, so each effect is fully handled before emit returns.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.widget.Toast;

import renrevik.ui.image.tyndall.model.TyndallEffect;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Turns each TyndallEffect into a UI action. ExportSuccess does nothing but still counts as
 * handled and returns the Unit value.
 */
public final class TyndallEffectCollector implements FlowCollector {
   public final Context context;
   public final Supplier2 navigateBack;

   public TyndallEffectCollector(Context context, Supplier2 navigateBack) {
      this.context = context;
      this.navigateBack = navigateBack;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      // A value that is not a TyndallEffect throws ClassCastException; null passes the cast,
      // matches no branch and reaches the throw below.
      TyndallEffect effect = (TyndallEffect)value;
      // Any subtype other than the three named here goes to noMatch and returns null instead of
      // the Unit value.
      if (effect instanceof TyndallEffect.ShowToast) {
         String message = ((TyndallEffect.ShowToast)effect).getMessage();
         // Duration 0 is Toast.LENGTH_SHORT.
         Toast.makeText(this.context, message, 0).show();
      } else if (effect instanceof TyndallEffect.NavigateBack) {
         // The callback runs on the collecting thread and its result is dropped.
         this.navigateBack.invoke();
      } else if (!(effect instanceof TyndallEffect.ExportSuccess)) {
         // effect type not covered by any branch
         throw new kotlin.NoWhenBranchMatchedException();
      }

      return UnitValue.INSTANCE;
   }
}
