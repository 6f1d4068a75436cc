/*
 * Forwards construction to ActivityDelegate, null-checks the inherited state by dereferencing it,
 * and logs initialisation; binding a unit does nothing.
 */
package com.evrimex.colors.oppo.engine;

public final class ModuleAttributionHandler extends ActivityDelegate {
   public ModuleAttributionHandler(ModuleTracker tracker, ModuleUnit unit) {
      super(tracker, unit);
      state.getClass();
      Logger2.debug("[ModuleAttribution] Initialising");
   }

   @Override
   public final void bindUnit(ModuleUnit unit) {
      // Nothing to bind for this handler.
   }
}
