/*
 * A final ResamplingBase subtype that passes its flag and scalar to super.
 */
package com.evrimex.colors.oppo.engine;

public final class ResamplingSwitch extends ResamplingBase {
   public ResamplingSwitch(boolean flag, ResampleScalar scalar) {
      super(flag, scalar);
   }
}
