/*
 * Captures every argument of a ProcessImages.process composable call so that the call can be
 * replayed when its recompose scope restarts. Invoking it with a composer calls process again with
 * the stored modifier, bitmaps, settings, frames and layout. Only the changed-flags value is
 * recomputed for each replay.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import androidx.compose.ui.Modifier;

import java.util.List;

import renrevik.ui.image.editor.core.widget.processimages.ProcessImages;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ProcessImagesInvoker2 implements BinaryLambda {
   public final Modifier modifier;
   public final Bitmap sourceBitmap;
   public final Bitmap maskBitmap;
   public final boolean enabled;
   public final long offset;
   public final long size;
   public final int filter;
   public final List frames;
   public final TileLayout layout;
   /**
    * The changed flags from the first call; each replay derives its flags from this value, not
    * from the one passed in.
    */
   public final int flags;

   public ProcessImagesInvoker2(Modifier modifier, Bitmap sourceBitmap, Bitmap maskBitmap, boolean enabled, long offset, long size, int filter, List frames, TileLayout layout, int flags) {
      this.modifier = modifier;
      this.sourceBitmap = sourceBitmap;
      this.maskBitmap = maskBitmap;
      this.enabled = enabled;
      this.offset = offset;
      this.size = size;
      this.filter = filter;
      this.frames = frames;
      this.layout = layout;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // Setting bit 1 marks the replay as forced, and updateChangedFlags adjusts the stored flags
      // for a restart. The incoming changed argument is unboxed above but never used.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      ProcessImages.process(this.modifier, this.sourceBitmap, this.maskBitmap, this.enabled, this.offset, this.size, this.filter, this.frames, this.layout, composer, updatedFlags);
      return UnitValue.INSTANCE;
   }

   
}
