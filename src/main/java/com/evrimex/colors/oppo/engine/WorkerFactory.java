/*
 * Builds an EngineWorker from a context, parameters and channel by wrapping an ActionRunner in a
 * Cache2. One CameraSessionHolder is shared across every worker this factory creates.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;

public final class WorkerFactory implements WorkerHost.Factory {

   public final CameraSessionHolder sessionHolder;

   public WorkerFactory() {
      this.sessionHolder = new CameraSessionHolder((byte) 19);
   }

   @Override
   public final EngineWorker create(Context context, WorkerParams rect, WorkerChannel layoutDirection,
                                        long appModulesDigest, ViewMapper fallbackViewCreator, WorkerListener listener) throws LoadException {
      // Fails fast with NullPointerException when context is null.
      context.getClass();
      // -1 stands for "no digest"
      Token token = appModulesDigest == -1L ? null : new Token(appModulesDigest);
      ActionRunner runner = new ActionRunner(this, context, rect, token, (byte) 4);
      Cache2 cache = new Cache2(runner);
      // A null fallbackViewCreator is replaced by a ViewMapper built from fresh ViewMapperDefaults
      // entries.
      if (fallbackViewCreator == null) {
         ViewMapperDefaults defaults = new ViewMapperDefaults();
         fallbackViewCreator = new ViewMapper(ValueAdapters.adapt(defaults.entries));
      }

      return new EngineWorker(cache, context, rect, this.sessionHolder, layoutDirection, listener, fallbackViewCreator);
   }
}
