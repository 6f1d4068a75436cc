/*
 * Final subclass that hands its flag and resampleScalar straight to BaseResampleFlagHolder.
 */
package com.evrimex.colors.oppo.engine;

public final class ResampleFlagHolder extends BaseResampleFlagHolder {
   public ResampleFlagHolder(boolean flag, resampleScalar scalar) {
      super(flag, scalar);
   }
}
