/*
 * Extends bayerKernel with one mutable int field; the constructor only forwards its offset.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;

public final class AttenuationKernel extends bayerKernel {
   public int attenuateCollector;

   public AttenuationKernel(logarithmOffset offset) throws IOException {
      super(offset);
   }
}
