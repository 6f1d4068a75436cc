/*
 * Collects flow values in one of two modes, chosen by the constructor used. Mode 0 shows each
 * value as a short toast. Mode 1 expects editor events: a ShowErrorEvent saves to the album from
 * its uri, and any other event is logged as unknown.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.widget.Toast;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ToastCollector implements FlowCollector {
   // 0: shows messages as toasts, 1: handles editor events
   public final byte mode;
   public final Context context;

   public ToastCollector(Context context) {
      this.mode = 0;
      this.context = context;
   }

   /**
    * The navigation argument is not stored; only the mode and context are kept.
    */
   public ToastCollector(Context context, Function0 navigation) {
      this.mode = 1;
      this.context = context;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      byte currentMode = this.mode;
      Object result = UnitValue.INSTANCE;
      Context context = this.context;
      switch (currentMode) {
         case 0:
            // The value must be a String or the cast throws; 0 is Toast.LENGTH_SHORT.
            Toast.makeText(context, (String)value, 0).show();
            return result;
         default:
            EditorEvent event = (EditorEvent)value;
            if (event instanceof ShowErrorEvent) {
               Object saved = AlbumSaver.saveAlbum(context, ((ShowErrorEvent)event).uri, continuation);
               // If saving suspends, the suspension marker is returned so the collecting coroutine
               // waits for it; otherwise unit is returned.
               if (saved == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                  result = saved;
               }
            } else {
               EventUtils.logUnknownEvent();
               // Unknown events end with null instead of unit.
               result = null;
            }

            return result;
      }
   }
}
