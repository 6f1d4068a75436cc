/*
 * Function object that adds each ScrollCaptureCandidate it receives to the wrapped MutableVector
 * and returns the unit value.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.collection.MutableVector;

public final class WriteCallbackAdapter extends MethodReferenceAdapter implements UnaryFunction {
   public WriteCallbackAdapter(MutableVector queue) {
      super(1, queue, MutableVector.class, "add",
      "add(Ljava/lang/Object;)Z", 8);
   }

   @java.lang.Override
   public final java.lang.Object invoke(java.lang.Object obj) {
      // The cast throws ClassCastException for an argument of any other type.
      ScrollCaptureCandidate candidate = (ScrollCaptureCandidate)obj;
      ((MutableVector)this.receiver).add(candidate);
      return UnitValue.INSTANCE;
   }
}
