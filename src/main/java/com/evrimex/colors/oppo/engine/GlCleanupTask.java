/*
 * Runs GL teardown for a renderer and counts down a latch when done, so another thread can wait
 * for the cleanup to finish. Mode 0 releases only the render target. Any other mode also
 * deactivates and deletes the shader program, deletes the texture if one is held, and clears the
 * renderer's ready flag.
 */
package com.evrimex.colors.oppo.engine;

import android.opengl.GLES20;

import java.util.concurrent.CountDownLatch;

public final class GlCleanupTask implements Runnable {
   public final byte mode;
   public final CountDownLatch latch;
   public final GLRenderer renderer;

   public GlCleanupTask(GLRenderer renderer, CountDownLatch latch, byte mode) {
      this.mode = mode;
      this.renderer = renderer;
      this.latch = latch;
   }

   @Override
   public final void run() {
      byte mode = this.mode;
      GLRenderer renderer = this.renderer;
      CountDownLatch latch = this.latch;
      switch (mode) {
         case 0:
            try {
               renderer.renderTarget.release();
            } finally {
               // Counting down in finally releases the waiting thread even if a release call
               // throws.
               latch.countDown();
            }

            return;
         default:
            try {
               ShaderProgram program = renderer.shaderProgram;
               program.active = false;
               GLES20.glDeleteProgram(program.programId);
               program.releaseResources();
               int textureId = renderer.textureId;
               if (textureId != -1) {
                  GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
                  // Resetting to -1 marks that no texture is held, so a later cleanup skips the
                  // delete.
                  renderer.textureId = -1;
               }

               renderer.renderTarget.release();
               renderer.ready = false;
            } finally {
               latch.countDown();
            }

            return;
      }
   }
}
