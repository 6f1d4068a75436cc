/*
 * Mutable engine setup holder: the context and the resources built from it are set at
 * construction, while handler, player, state, count and active keep their default values until
 * assigned.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.os.Handler;

public final class ColorsEngineConfig {

   public final Context context;

   public EngineResources resources;

   public Handler handler;

   public boolean active = false;

   public byte state;

   public short count;

   public androidx.media3.exoplayer.anamorphic player;

   public ColorsEngineConfig(Context context) {
      this.context = context;
      this.resources = new EngineResources(context);
   }
}
