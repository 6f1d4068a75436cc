/*
 * Singleton ShaderEffect whose apply reads a UnaryFunction from context slot 0 and a Vector from
 * slot 1, then calls the function on the vector. It ignores the other arguments and the function's
 * result.
 */
package com.evrimex.colors.oppo.engine;

public final class VectorShaderFunction extends ShaderEffect {
   public static final VectorShaderFunction INSTANCE;

   static {
      INSTANCE = new VectorShaderFunction(0, 2, 1);
   }

   public VectorShaderFunction(int startX, int startY, int endY) {
      super(startX, startY, endY);
   }

   @Override
   public final void apply(ShaderContext context, SamplingRange range, Output output, ColorEventListener listener, ListIndexSource source) {
      UnaryFunction function = (UnaryFunction)context.get(0);
      Vector vector = (Vector)context.get(1);
      function.invoke(vector);
   }
}
