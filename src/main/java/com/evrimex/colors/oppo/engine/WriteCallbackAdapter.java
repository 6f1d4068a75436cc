package com.evrimex.colors.oppo.engine;

public final class WriteCallbackAdapter extends MethodReferenceAdapter implements UnaryFunction {
   public WriteCallbackAdapter(ObjectBuffer queue) {
      super(1, queue, ObjectBuffer.class, "add",
      "add(Ljava/lang/Object;)Z", 8);
   }

   @java.lang.Override
   public final java.lang.Object invoke(java.lang.Object obj) {
      ScrollCaptureCandidate candidate = (ScrollCaptureCandidate)obj;
      ((ObjectBuffer)this.receiver).add(candidate);
      return UnitValue.INSTANCE;
   }
}
