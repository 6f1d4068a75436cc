/*
 * Builds an ordered map from millisecond offsets to values sampled from the clock, covering 0, end
 * and every step in between.
 */
package com.evrimex.colors.oppo.engine;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CellTimeline implements zc0 {
   public final xp1 clock;
   public final long end;
   public final long step;

   public CellTimeline(xp1 clock, long end, long step) {
      this.clock = clock;
      this.end = end;
      this.step = step;
   }

   // Values keyed by milliseconds; the clock is queried in nanoseconds.
   @Override
   public final Object invoke() {
      Map<Long, Object> result = new LinkedHashMap<>();
      // Putting 0 and end first fixes their place at the front, and re-putting a key keeps its
      // position, so end 1000 with step 300 yields keys 0, 1000, 300, 600, 900.
      result.put(0L, clock.attenuateFactor.anamorphicCell(0L));
      result.put(end, clock.attenuateFactor.anamorphicCell(end * 1_000_000L));
      for (long position = 0L; position <= end; position += step) {
         result.put(position, clock.attenuateFactor.anamorphicCell(position * 1_000_000L));
      }
      return result;
   }
}
