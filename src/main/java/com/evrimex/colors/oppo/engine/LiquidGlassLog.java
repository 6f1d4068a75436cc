/*
 * Sends error and info messages to android.util.Log under the LiquidGlassViewModel tag, catching
 * any throwable the call raises as a failure value. When that value unwraps to non-null, the
 * message is printed to standard output with a tag and level prefix instead, along with the stack
 * trace for errors.
 */
package com.evrimex.colors.oppo.engine;

import android.util.Log;
import kotlin.ResultKt;

public final class LiquidGlassLog {
   public static void error(String msg, Throwable tr) {
      Object result;
      try {
         result = Log.e("LiquidGlassViewModel", msg, tr);
      } catch (Throwable e) {
         result = ResultKt.createFailure(e);
      }

      // Falls back to standard output when android.util.Log is unavailable.
      if (SuccessResult2.unwrap(result) != null) {
         String line = "[LiquidGlassViewModel][E] ".concat(msg);
         System.out.println(line);
         tr.printStackTrace();
      }
   }

   public static void info(String msg) {
      Object result;
      try {
         result = Log.i("LiquidGlassViewModel", msg);
      } catch (Throwable e) {
         result = ResultKt.createFailure(e);
      }

      if (SuccessResult2.unwrap(result) != null) {
         String line = "[LiquidGlassViewModel][I] ".concat(msg);
         System.out.println(line);
      }
   }
}
