/*
 * Releases one of four kinds of registration when disposed, with the kind byte choosing the
 * branch. The first and second fields hold the two objects that kind needs, and each branch casts
 * them to its own types.
 */
package com.evrimex.colors.oppo.engine;

import android.hardware.SensorManager;
import android.opengl.GLSurfaceView;
import kotlinx.coroutines.Job;

public final class ListenerReleaser implements Releasable {
   // selects which resources dispose() releases
   public final byte kind;
   public final Object first;
   public final Object second;

   public ListenerReleaser(Object first, Object second, byte kind) {
      super();
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void dispose() {
      byte kind = this.kind;
      Object second = this.second;
      Object first = this.first;
      switch (kind) {
         // Kind 0 removes the sensor listener from its manager; a null manager is skipped.
         case 0:
            SensorManager manager = (SensorManager)first;
            if (manager != null) {
               manager.unregisterListener((LevelSensorListener)second);
            }

            return;
         // Kind 1 holds two state setters, read at dispose time, so the job and surface current at
         // that moment are cancelled and paused, and null values are skipped.
         case 1:
            Job job = (Job)((ValueSetter)first).getValue();
            if (job != null) {
               job.cancel(null);
            }

            GLSurfaceView surfaceView = (GLSurfaceView)((ValueSetter)second).getValue();
            if (surfaceView != null) {
               surfaceView.onPause();
            }

            return;
         case 2:
            ((androidx.lifecycle.Lifecycle)first).unregister((ChannelRouter)second);
            return;
         // Any kind other than 0, 1 or 2 removes the cell from its registry.
         default:
            ((CellRegistry)first).remove((RegisteredCell)second);
            return;
      }
   }
}
