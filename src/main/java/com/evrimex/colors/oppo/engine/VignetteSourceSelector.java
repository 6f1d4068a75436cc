/*
 * Picks a vignette source implementation based on the running platform's API level.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Build;

public final class VignetteSourceSelector {
   public static final VignetteSourceSelector INSTANCE = new VignetteSourceSelector();

   public static VignetteSource select() {
      // API 34 and above gets Api34VignetteSource, 30 to 33 gets Api30VignetteSource, and anything
      // older falls back to IdentifierClient.DEFAULT; for example, SDK 31 selects
      // Api30VignetteSource.
      return Build.VERSION.SDK_INT >= 34 ? Api34VignetteSource.INSTANCE : (Build.VERSION.SDK_INT >= 30 ? Api30VignetteSource.INSTANCE : IdentifierClient.DEFAULT);
   }
}
