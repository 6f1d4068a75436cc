/*
 * Wraps a ContentMeasurer and a mode byte so invoke can answer a yes-or-no question about its
 * current and total int values, returned as a boxed Boolean; the mode is fixed at construction.
 */
package com.evrimex.colors.oppo.engine;

public final class ColorEstimateCondition implements Supplier2 {
    public final byte mode;
    public final ContentMeasurer estimate;
    public ColorEstimateCondition(ContentMeasurer contentMeasurer, byte b) {
      this.mode = b;
      this.estimate = contentMeasurer;
    }
    @Override
    public final Object invoke() {
      byte b = this.mode;
      boolean z = false;
      ContentMeasurer contentMeasurer = this.estimate;
      // Mode 0 checks current against total, any other mode checks current is positive
      switch (b) {
        case 0:
          // Example: current 3 and total 5 gives true, while current 5 and total 5 gives false.
          return contentMeasurer.current.getIntValue() < contentMeasurer.total.getIntValue() ? true : z;
        default:
          return contentMeasurer.current.getIntValue() > 0 ? true : z;
      }
    }
  }
