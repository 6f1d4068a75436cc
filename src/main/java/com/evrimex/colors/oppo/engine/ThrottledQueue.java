/*
 * Tracks a party's pending items and a jitter evaluator built from the party's settings and a
 * factor, and records the wall-clock creation time.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;

public final class ThrottledQueue {
   public final Party party;
   public final long createdAt;
   public final RandomJitterEvaluator evaluator;
   public final ArrayList items;

   public ThrottledQueue(Party party, float factor) {
      long now = System.currentTimeMillis();
      this.party = party;
      this.createdAt = now;
      this.evaluator = new RandomJitterEvaluator(party.settings, factor);
      this.items = new ArrayList();
   }

   public final boolean isReady() {
      RandomJitterEvaluator evaluator = this.evaluator;
      // Ready only with a positive target, elapsed time at least equal to the target, and no
      // items. Target 500 and elapsed 600 with an empty list give true; a target of 0 never does.
      return evaluator.target.value > 0L && evaluator.elapsed >= evaluator.target.value && this.items.size() == 0;
   }
}
