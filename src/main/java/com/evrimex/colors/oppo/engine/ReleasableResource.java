/*
 * Disposes up to three held objects, with kind choosing the release steps. Kind 0 releases a tone
 * generator, tears down a GL bitmap processor and shuts down an executor. Kind 1 applies a
 * light-status-bar setting to a window. Kind 2 passes a listener to a player and clears a state
 * holder. Any other kind removes a lifecycle observer and pauses a video view model. Each branch
 * casts the fields to fixed types, so callers must store objects in the slot order that branch
 * reads.
 */
package com.evrimex.colors.oppo.engine;

import android.media.ToneGenerator;
import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.os.Build;
import android.view.Window;

import java.util.concurrent.ExecutorService;

import renrevik.ui.image.colors.core.viewmodel.VideoColorsEngineViewModel;
import androidx.lifecycle.LifecycleOwner;

/**
 * Releases up to three held resources; {@link #kind} selects how.
 */
public final class ReleasableResource implements Releasable {

   public final Object first;

   public final Object second;

   public final Object third;

   public final byte kind;

   public ReleasableResource(Object first, Object second, Object third, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final void dispose() {
      byte currentKind = this.kind;
      Object secondValue = this.second;
      Object thirdValue = this.third;
      Object firstValue = this.first;
      switch (currentKind) {
         case 0:
            ((ToneGenerator)firstValue).release();
            BitmapProcessor processor = (BitmapProcessor)secondValue;
            // The GL teardown runs only while initialized is set. The finally block zeroes every
            // program handle and clears the flag even when deletion or EGL release throws, so a
            // repeated dispose skips this block.
            if (processor.initialized) {
               try {
                  EGLDisplay display = processor.eglDisplay;
                  EGLSurface surface = processor.eglSurface;
                  // The processor's context is made current first because glDeleteProgram acts on
                  // the current context. A zero handle means no program exists and is skipped.
                  EGL14.eglMakeCurrent(display, surface, surface, processor.eglContext);
                  if (processor.firstProgram != 0) {
                     GLES20.glDeleteProgram(processor.firstProgram);
                  }

                  if (processor.secondProgram != 0) {
                     GLES20.glDeleteProgram(processor.secondProgram);
                  }

                  if (processor.thirdProgram != 0) {
                     GLES20.glDeleteProgram(processor.thirdProgram);
                  }

                  processor.releaseEgl();
               } catch (Exception e) {
                  e.printStackTrace();
               } finally {
                  processor.firstProgram = 0;
                  processor.secondProgram = 0;
                  processor.thirdProgram = 0;
                  processor.initialized = false;
               }
            }

            ((ExecutorService)thirdValue).shutdown();
            return;
         case 1:
            Window window = (Window)firstValue;
            // A null window is skipped. API 35 and above, 30 to 34, and below 30 each get their
            // own controller, and all three apply the same lightStatusBars value from the
            // ExportConfig in third.
            if (window != null) {
               int sdk = Build.VERSION.SDK_INT;
               (sdk >= 35
                     ? new SystemBarAppearanceController(window)
                     : sdk >= 30 ? new InsetsWindowController(window) : new ImmersiveWindowController(window))
                  .applyLightStatusBars(((ExportConfig)thirdValue).lightStatusBars);
            }

            return;
         case 2:
            androidx.media3.exoplayer.anamorphicArray player = (androidx.media3.exoplayer.anamorphicArray)firstValue;
            // The listener held in second goes to anamorphicPipeline before anamorphicPatch runs,
            // and the state holder in third is then set to null.
            player.anamorphicPipeline((ValueBindingListener)secondValue);
            player.anamorphicPatch();
            ((ValueSetter)thirdValue).setValue(null);
            return;
         // Kinds 3 and above, and negative kinds, land here: the observer in second is removed
         // from the owner's lifecycle, and then the view model in third is paused.
         default:
            ((LifecycleOwner)firstValue).getLifecycle().removeObserver((VideoColorsLifecycleObserver)secondValue);
            ((VideoColorsEngineViewModel)thirdValue).pause();
            return;
      } 
   }
}
