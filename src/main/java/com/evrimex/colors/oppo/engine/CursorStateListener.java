/*
 * Reacts to step states. State 3 marks done as true, and state 4 starts a CursorAction coroutine
 * on the scope held in request; other states are ignored.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CursorStateListener implements StepEvents.Listener {
   public final ValueSetter done;
   public final ValueSetter submitted;
   public final ValueSetter cursor;
   public final ValueSetter request;

   @Override
   public final void onStep(int state) {
      switch (state) {
         case 0x3:
            this.done.setValue(Boolean.TRUE);
            break;
         case 0x4:
            // Launches at most once. submitted is set true before the launch and is never cleared
            // here, and nothing starts when the cursor position is already at its end.
            if (!(Boolean) this.submitted.getValue() && !((CursorState) this.cursor.getValue()).position.isAtEnd()) {
               this.submitted.setValue(Boolean.TRUE);
               BuildersKt.launch((CoroutineScope) this.request.getValue(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (new CursorAction(this.cursor, null, (byte) 2)));
            }
            break;
      }
   }

   public CursorStateListener(ValueSetter done, ValueSetter submitted, ValueSetter cursor, ValueSetter request) {
      super();
      this.done = done;
      this.submitted = submitted;
      this.cursor = cursor;
      this.request = request;
   }
}
