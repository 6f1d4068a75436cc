/*
 * Releases a PickerState in one of three ways chosen by kind: kind 0 re-applies the primary
 * source's current value, kind 1 re-applies the secondary source's, and any other kind clears the
 * state's value and listener holder.
 */
package com.evrimex.colors.oppo.engine;

public final class RangeReleaser implements Releasable {
   public final byte kind;
   public final PickerState state;

   public RangeReleaser(PickerState state, byte kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final void dispose() {
      switch (this.kind) {
         case 0:
            this.state.applyColor(this.state.primarySource.current());
            break;
         case 1:
            this.state.applyColor(this.state.secondarySource.current());
            break;
         default:
            this.state.valueState.setValue(null);
            this.state.listenerHolder.set(null);
      }
   }
}
