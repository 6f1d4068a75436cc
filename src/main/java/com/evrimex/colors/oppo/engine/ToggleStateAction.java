/*
 * Deferred action on an observer's state holder. It compares the state's current value with
 * TargetState.INSTANCE and then either runs the callback or sets the state to that target,
 * returning UnitValue.INSTANCE in both cases. Both variants run identical code.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleStateAction implements Supplier2 {
   public final byte variant;
   public final ContextCacheObserver observer;
   public final InvokeCallback callback;

   public ToggleStateAction(ContextCacheObserver observer, InvokeCallback callback, byte variant) {
      this.variant = variant;
      this.observer = observer;
      this.callback = callback;
   }

   // Runs the callback when the state already holds the target value, otherwise moves the state there.
   @Override
   public final Object invoke() {
      byte variant = this.variant;
      UnitValue unit = UnitValue.INSTANCE;
      TargetState target = TargetState.INSTANCE;
      InvokeCallback callback = this.callback;
      ContextCacheObserver observer = this.observer;
      switch (variant) {
         case 0:
            // Starting from any other value, the first call only moves the state to the target. A
            // second call with no change in between runs the callback and leaves the state
            // unchanged.
            if (Intrinsics.areEqual((MarkerInterfaceA)observer.state.getValue(), target)) {
               callback.invoke();
            } else {
               observer.state.setValue(target);
            }

            return unit;
         default:
            if (Intrinsics.areEqual((MarkerInterfaceA)observer.state.getValue(), target)) {
               callback.invoke();
            } else {
               observer.state.setValue(target);
            }

            return unit;
      }
   }
}
