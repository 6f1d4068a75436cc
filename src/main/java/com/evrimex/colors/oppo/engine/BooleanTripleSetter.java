/*
 * A no-argument callback that writes a fixed pattern into three boolean state holders and returns
 * the shared unit value. The byte given at construction picks the pattern: 0 writes true, false,
 * true, and any other value writes false, false, true.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.functions.Function0;

public final class BooleanTripleSetter implements Function0 {
   public final byte attenuateCodec;
   public final StateHolder attenuateCollector;
   public final StateHolder attenuateDetector;
   public final StateHolder attenuateEngine;

   public BooleanTripleSetter(StateHolder first, StateHolder second, StateHolder third, byte b) {
      this.attenuateCodec = b;
      this.attenuateCollector = first;
      this.attenuateDetector = second;
      this.attenuateEngine = third;
   }

   @Override
   public final Object invoke() {
      UnitValue unit = UnitValue.anamorphic;
      switch (this.attenuateCodec) {
      case 0:
         this.attenuateCollector.setValue(Boolean.TRUE);
         this.attenuateDetector.setValue(Boolean.FALSE);
         this.attenuateEngine.setValue(Boolean.TRUE);
         return unit;
      // Every non-zero code lands here, so only the first holder's value differs from case 0.
      default:
         this.attenuateCollector.setValue(Boolean.FALSE);
         this.attenuateDetector.setValue(Boolean.FALSE);
         this.attenuateEngine.setValue(Boolean.TRUE);
         return unit;
      }
   }
}
