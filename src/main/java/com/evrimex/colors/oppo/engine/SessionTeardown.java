/*
 * Rebuilds the controller's session when a CameraConfigSet result arrives; the result's contents
 * are not read. If the controller still has session state, it releases the old session, creates a
 * new one from the stored tag, name, owner and two buffer specs, and initialises it. It then
 * dispatches every pending listener entry after a thread check. Without session state, nothing
 * happens.
 */
package com.evrimex.colors.oppo.engine;

import java.util.HashSet;
import java.util.Objects;

public final class SessionTeardown implements ResultCallback {
   public final SessionController controller;
   public final String tag;
   public final String name;
   public final SharedStateOwner owner;
   public final BufferSpec first;
   public final BufferSpec second;

   public SessionTeardown(SessionController controller, String tag, String name, SharedStateOwner owner, BufferSpec first, BufferSpec second) {
      super();
      this.controller = controller;
      this.tag = tag;
      this.name = name;
      this.owner = owner;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void onResult(CameraConfigSet result) {
      SessionController controller = this.controller;
      if (controller.sessionState() != null) {
         controller.release();
         controller.setSession(controller.createSession(this.tag, this.name, this.owner, this.first, this.second));
         controller.init();
         ListenerSet listeners = controller.listeners;
         Objects.requireNonNull(listeners);
         ThreadGuard.verify();
         for (ListenerEntry entry : (HashSet<ListenerEntry>) listeners.pending) {
            listeners.dispatch(entry);
         }
      }

   }
}
