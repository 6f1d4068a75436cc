/*
 * Pool of OpenGL ES textures that all share one size. A batch of poolSize textures is created at
 * once, and each one moves from a free queue to a used queue when acquired. ensureSize allocates
 * on first use and rebuilds the whole batch when the requested size differs; allocate itself
 * requires both queues to be empty. releaseAll releases every texture in either queue and empties
 * both. The GL calls need a current GL context on the calling thread.
 */
package com.evrimex.colors.oppo.engine;

import android.opengl.GLES20;

import java.util.ArrayDeque;
import java.util.Iterator;

public final class TexturePool {
   public final ArrayDeque freeTextures;
   public final boolean halfFloat;
   public final ArrayDeque usedTextures;
   /**
    * Stored as a byte, so a pool size above 127 wraps; for example, 200 becomes -56, and allocate
    * then creates no textures.
    */
   public final byte poolSize;

   public TexturePool(boolean useHalfFloat, int poolSize) {
      this.halfFloat = useHalfFloat;
      this.poolSize = (byte)poolSize;
      this.freeTextures = new ArrayDeque(poolSize);
      this.usedTextures = new ArrayDeque(poolSize);
   }

   public final void allocate(TextureFactory factory, int width, int height) throws GlFailureException {
      ArrayDeque free = this.freeTextures;
      // allocate assumes an empty pool; a pool that already holds textures is rebuilt through
      // ensureSize, which releases them first.
      StateChecks.checkState(free.isEmpty());
      StateChecks.checkState(this.usedTextures.isEmpty());
      for (int index = 0; index < this.poolSize; ++index) {
         int textureId;
         if (this.halfFloat) {
            GlUtils.checkDimensions(width, height);
            int[] ids = new int[1];
            GLES20.glGenTextures(1, ids, 0);
            GlUtils.checkGlError();
            textureId = ids[0];
            GlUtils.bindTexture(3553, textureId, 9729);
            // Half-float RGBA storage
            GLES20.glTexImage2D(3553, 0, 34842, width, height, 0, 6408, 5131, null);
            GlUtils.checkGlError();
         } else {
            GlUtils.checkDimensions(width, height);
            int[] ids = new int[1];
            GLES20.glGenTextures(1, ids, 0);
            GlUtils.checkGlError();
            textureId = ids[0];
            GlUtils.bindTexture(3553, textureId, 9729);
            // 8-bit RGBA storage
            GLES20.glTexImage2D(3553, 0, 6408, width, height, 0, 6408, 5121, null);
            GlUtils.checkGlError();
         }

         // The factory wraps the raw texture id and its size into the TextureBuffer that acquire
         // later hands out.
         free.add(factory.create(textureId, width, height));
      }

   }

   public final void releaseAll() {
      Iterator iterator = this.allTextures();

      // Free and in-use textures are both released, so a holder of an acquired texture is left
      // with a released one.
      while(iterator.hasNext()) {
         ((TextureBuffer)iterator.next()).release();
      }

      this.freeTextures.clear();
      this.usedTextures.clear();
   }

   public final void ensureSize(TextureFactory factory, int width, int height) throws GlFailureException {
      boolean hasTextures = this.allTextures().hasNext();
      if (hasTextures) {
         TextureBuffer first = (TextureBuffer)this.allTextures().next();
         // Only the first texture is checked, because allocate gives every texture the same width
         // and height; for example, a 1080x1920 pool asked for 720x1280 is released and rebuilt.
         if (first.width != width || first.height != height) {
            this.releaseAll();
            this.allocate(factory, width, height);
         }

      } else {
         this.allocate(factory, width, height);
      }
   }

   public final int availableCount() {
      // Before any allocation this reports poolSize, the number the next allocate will create;
      // after allocation, only textures still in the free queue count.
      return !this.allTextures().hasNext() ? this.poolSize : this.freeTextures.size();
   }

   public final Iterator allTextures() {
      // Free textures come before used ones, so next() on a fresh iterator returns a free texture
      // whenever one exists.
      Iterable[] sources = new Iterable[]{this.freeTextures, this.usedTextures};

      // Null checks on each source
      for(int index = 0; index < 2; ++index) {
         sources[index].getClass();
      }

      IterablesIterator outer = new IterablesIterator(sources.length, sources);
      ConcatIterator concatIterator = new ConcatIterator();
      concatIterator.current = EmptyObjectList.INSTANCE;

      concatIterator.outer = outer;
      return concatIterator;
   }

   public final TextureBuffer acquire() {
      ArrayDeque free = this.freeTextures;
      TextureBuffer texture;
      boolean empty = free.isEmpty();
      // In this class textures move only from free to used; only releaseAll, or a size change in
      // ensureSize, empties the used queue.
      if (!empty) {
         texture = (TextureBuffer)free.remove();
         this.usedTextures.add(texture);
      } else {
         String message = "Textures are all in use. Please release in-use textures before calling useTexture.";
         // When every texture is in use, the error is reported and null is returned, so callers
         // must handle a null texture.
         ErrorReporter.report(message);
         texture = null;
      }

      return texture;
   }
}
