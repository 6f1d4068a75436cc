/*
 * A ShaderEffect whose draw ignores the shader, range, listener and index source and always emits
 * 0; one shared INSTANCE is built with 0, 0, 3.
 */
package com.evrimex.colors.oppo.engine;

public final class DefaultDrawOperation extends ShaderEffect {
   public static final DefaultDrawOperation INSTANCE = new DefaultDrawOperation(0, 0, 3);

   @Override
   public final void draw(ShaderSpec shader, RangeSpec range, Output output, ColorEventListener listener, ListIndexSource indexSource) {
      output.emit(0);
   }

   public DefaultDrawOperation(int first, int second, int third) {
      super(first, second, third);
   }
}
