/*
 * A Supplier2 that, when invoked, launches a coroutine in the stored scope. The coroutine runs the
 * stored block through an AttenuationSuspendLambda variant, chosen by the mode byte.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.coroutines.CoroutineStart;

public final class GradientDispatchTask implements Supplier2 {
   public final byte mode;
   public final DispatchScope scope;
   public final UnaryFunction block;

   public GradientDispatchTask(DispatchScope scope, UnaryFunction block, byte mode) {
      this.mode = mode;
      this.scope = scope;
      this.block = block;
   }

   @Override
   public final Object invoke() {
      byte mode = this.mode;
      UnitValue unit = UnitValue.INSTANCE;
      // UNDISPATCHED runs the new coroutine at once on the calling thread until its first
      // suspension, not later through the dispatcher.
      CoroutineStart start = CoroutineStart.UNDISPATCHED;
      UnaryFunction block = this.block;
      DispatchScope scope = this.scope;
      // Mode 0 picks lambda variant 0. Any other mode, including negative values, picks variant 1.
      switch (mode) {
         case 0:
            EngineStub.launch$default(scope, null, start, new AttenuationSuspendLambda(block, null, (byte) 0), 1);
            break;
         default:
            EngineStub.launch$default(scope, null, start, new AttenuationSuspendLambda(block, null, (byte) 1), 1);
      }

      // Returns the unit value whatever the mode.
      return unit;
   }
}
