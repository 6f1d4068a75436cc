/*
 * Receives connection callbacks and routes them. A successful connection passes this object to
 * listener, and a failure goes to the buffer connector. A suspension looks up that connector's
 * pending request in its registry. listener and buffer are not set by the constructor, so both
 * must be assigned before the matching callback arrives.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.os.Handler;

import java.util.Set;

public final class FrameInfo2 extends ServiceStub implements DeprecatedResampleWeight, LegacyMarker {
   public static final ScopeFlags DEFAULT_SCOPE = AuthScopes.DEFAULT;
   public RenderListener listener;
   public final Set buffers;
   public ClientConnector buffer;
   public final Context context;
   public final Handler taskRunner;
   public final ScopeFlags scopeFlags;
   public final DrawCell cell;

   public FrameInfo2(Context context, TaskRunner taskRunner, DrawCell cell) {
      super("com.google.android.gms.signin.internal.ISignInCallbacks", (byte)0);
      this.context = context;
      this.taskRunner = taskRunner;
      this.cell = cell;
      // The cell's items are shared, not copied, so later changes to that collection show through
      // buffers.
      this.buffers = (Set)cell.items;
      this.scopeFlags = DEFAULT_SCOPE;
   }

   @Override
   public final void onConnected() {
      this.listener.attach(this);
   }

   @Override
   public final void onConnectionFailed(ConnectionStatus status) {
      this.buffer.handleFailure(status);
   }

   @Override
   public final void onConnectionSuspended(int cause) {
      ClientConnector connector = this.buffer;
      // The registry is keyed by the connector's apiKey; a missing entry yields null and the
      // suspension is then ignored.
      RemoteRequest request = (RemoteRequest)((ApiRegistry)connector.registry).connections.get((ApiKeyRef)connector.apiKey);
      if (request != null) {
         // A request already flagged pendingFailure is failed outright with a status of 17 instead
         // of being told about the suspension.
         if (request.pendingFailure) {
            request.fail(new ConnectionStatus(17));
         } else {
            request.handleSuspension(cause);
         }
      }

   }
}
