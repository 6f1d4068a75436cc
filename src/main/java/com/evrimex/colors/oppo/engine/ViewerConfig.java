/*
 * Bundles the executor, state observer and listener for a viewer stage; the camera rebinding code
 * adds one of these as a config beside its stages.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ViewerConfig {

   /**
    * Arrays.asList gives a fixed-size list, so add or remove on it throws
    * UnsupportedOperationException, while set still works.
    */
   public static final List ALLOWED_TARGETS = Arrays.asList(new Integer[]{1, 2, 3, 7});

   public final Executor executor;

   public final StateObserver stateObserver;

   public final ViewerListener listener;

   /**
    * The CollectorHolder argument is stored in the StateObserver-typed field.
    */
   public ViewerConfig(ExecutorService executor, CollectorHolder stateObserver, ViewerListener listener) {
      Checks.notNull(ALLOWED_TARGETS);
      this.executor = executor;
      this.stateObserver = stateObserver;
      this.listener = listener;
   }
}
