/*
 * Callback that pushes a fixed frame flag value to its target. The target must be a
 * FrameHost.Listener, or the cast throws ClassCastException.
 */
package com.evrimex.colors.oppo.engine;

public final class FrameFlagAction implements Callback3 {
   public final boolean enabled;

   public FrameFlagAction(boolean enabled) {
      this.enabled = enabled;
   }

   public final void invoke(Object target) {
      boolean enabled = this.enabled;
      ((FrameHost.Listener)target).setFrameFlag(enabled);
   }
}
