/*
 * A single shared stage whose apply forwards the RecomposeHandle in argument slot 0 to the
 * listener's onRecomposeScope and reads nothing else.
 */
package com.evrimex.colors.oppo.engine;

public final class PassthroughStage extends ShaderEffect {
   public static final PassthroughStage INSTANCE = new PassthroughStage(0, 1, 1);

   public PassthroughStage(int intArgs, int objectArgs, int mode) {
      super(intArgs, objectArgs, mode);
   }

   @Override
   public final void apply(OperationArgs args, ApplierTarget target, Output output, ColorEventListener listener, ListIndexSource indexSource) {
      listener.onRecomposeScope((RecomposeHandle)args.get(0));
   }
}
