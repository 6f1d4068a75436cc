/*
 * A Runnable that sends one captured 4x4 matrix to a shader uniform. It must run on the thread
 * that owns the GL context.
 */
package com.evrimex.colors.oppo.engine;

import android.opengl.GLES20;

/**
 * A draw-time upload queued by GlFilter.runOnDraw. Case 4, the only one created
 * (GlFilter.onInitialized), sends the 4x4 matrix to the "uniform mat4 uMVPMatrix" location.
 */
public final class MatrixUploader implements Runnable {
   public final int location;
   public final float[] matrix;
   public final byte caseId;

   public MatrixUploader(int location, float[] matrix, byte caseId) {
      this.location = location;
      this.matrix = matrix;
      this.caseId = caseId;
   }

   @Override
   public final void run() {
      switch (this.caseId) {
         case 4 : {
            // Sends one matrix, untransposed because the array is already column-major. The array
            // is read at run time, so later writes to it are what get sent.
            GLES20.glUniformMatrix4fv(this.location, 1, false, this.matrix, 0);
            return;
         }
         default :
            throw new IllegalStateException("MatrixUploader: no body for case " + this.caseId);
      }
   }
}
