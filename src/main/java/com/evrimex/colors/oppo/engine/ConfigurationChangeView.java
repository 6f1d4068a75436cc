/*
 * A View that reruns its stored WindowThemeApplier each time a configuration change reaches it;
 * the superclass handler is not called.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class ConfigurationChangeView extends View {
   public final WindowThemeApplier applier;

   public ConfigurationChangeView(WindowThemeApplier applier, Context context) {
      super(context);
      this.applier = applier;
   }

   @Override
   public final void onConfigurationChanged(Configuration configuration) {
      this.applier.run();
   }
}
