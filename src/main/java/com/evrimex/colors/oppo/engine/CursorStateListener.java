package com.evrimex.colors.oppo.engine;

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
            if (!(Boolean) this.submitted.getValue() && !((CursorState) this.cursor.getValue()).position.isAtEnd()) {
               this.submitted.setValue(Boolean.TRUE);
               TaskLauncher.dispatch((TaskScope) this.request.getValue(), null, null, new CursorAction(this.cursor, null, (byte) 2), 0x3);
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
