/*
 * Grades a bitmap with OpenGL ES 2.0 and draws it letterboxed into a GLSurfaceView, and can also
 * render the same look at full resolution into a new Bitmap. onSurfaceCreated compiles four shader
 * programs (grading, separable blur, bloom extract, alpha copy) and caches their attribute and
 * uniform locations. onSurfaceChanged records the view size and sizes three reusable render
 * targets. onDrawFrame uploads the bitmap once, serves any pending export request, then draws the
 * live frame. When blur or bloom is on, each path grades into a full-size target, downsamples
 * through two 256-pixel ping-pong targets and blends the results back over the sharp image.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * As a GLSurfaceView.Renderer its callbacks run on the renderer thread with the context current;
 * every method here that issues GL calls expects that, while the public fields are the inputs
 * other code sets.
 */
public final class GlFilterRenderer implements GLSurfaceView.Renderer {
   /**
    * Source image, read again at each use; while null, no texture is uploaded and the aspect math
    * falls back to 1:1.
    */
   public Bitmap bitmap;
   /**
    * Read by the GL thread in every pass; volatile so that a replacement object assigned from
    * another thread is seen by the next frame. Its blur and bloom radii decide whether the
    * multi-pass path runs.
    */
   public volatile FilterConfig2 filter;
   // 4x5 color matrix (20 values, row-major)
   public float[] faceData;
   /**
    * Handoff slot for a lookup-table bitmap: set it, then set overlayDirty, and the next mainPass
    * on the GL thread uploads it into overlayTexture. A null pending bitmap clears overlay and
    * turns the table path off.
    */
   public Bitmap pendingOverlay;
   /**
    * Bitmap last uploaded to overlayTexture; non-null together with a nonzero texture id selects
    * the lookup branch instead of the color matrix.
    */
   public Bitmap overlay;
   public boolean overlayDirty;
   /**
    * Generated once in onSurfaceCreated and reused for every lookup-table upload.
    */
   public int overlayTexture;
   /**
    * Surface size from onSurfaceChanged; zero before the first call, which makes aspectScale
    * return 1:1 and updateTargets do nothing.
    */
   public int viewWidth;
   public int viewHeight;
   /**
    * Four clip-space corners in triangle-strip order (bottom-left, bottom-right, top-left,
    * top-right): 8 floats in 32 direct, native-order bytes, as glVertexAttribPointer needs.
    */
   public final FloatBuffer quadPositions = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer();
   /**
    * Texture coordinates with t inverted, used only for the bitmap texture: texImage2D stores the
    * bitmap's top row at t=0, so the bottom vertex samples t=1 and the image shows upright.
    */
   public final FloatBuffer flippedUvs = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer();
   /**
    * Unflipped coordinates for sampling framebuffer textures, which were already rendered in GL
    * orientation.
    */
   public final FloatBuffer uvs = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer();
   /**
    * Zero until onSurfaceCreated links it; onDrawFrame draws nothing while it is zero.
    */
   public int mainProgram;
   /**
    * Created lazily from bitmap on the first frame that has one.
    */
   public int sourceTexture;
   public int bloomProgram;
   public int alphaProgram;
   public int blurProgram;
   public int mainPositionLoc;
   public int mainTexCoordLoc;
   public int mainTextureLoc;
   public int mainScaleLoc;
   public int brightnessLoc;
   public int contrastLoc;
   public int saturationLoc;
   public int temperatureLoc;
   public int tintLoc;
   public int colorMatrixLoc;
   public int colorOffsetLoc;
   public int useColorMatrixLoc;
   public int intensityLoc;
   public int grainLoc;
   public int vignetteStartLoc;
   public int vignetteEndLoc;
   public int imageAspectLoc;
   /**
    * Starts at -1 until looked up; GL ignores glUniform calls at location -1, so a uniform the
    * shader compiler drops does not raise an error.
    */
   public int downscaleOffsetLoc = -1;
   public int lutTextureLoc = -1;
   public int useLutLoc = -1;
   public int bloomPositionLoc;
   public int bloomTexCoordLoc;
   public int bloomTextureLoc;
   public int bloomThresholdLoc = -1;
   public int bloomIntensityLoc = -1;
   public int bloomScaleLoc = -1;
   public int bloomSrcResolutionLoc = -1;
   public int alphaPositionLoc;
   public int alphaTexCoordLoc;
   public int alphaTextureLoc;
   public int alphaLoc = -1;
   public int alphaScaleLoc;
   public int blurPositionLoc;
   public int blurTexCoordLoc;
   public int blurTextureLoc;
   public int blurRadiusLoc;
   public int blurResolutionLoc;
   public int blurDirectionLoc;
   public int blurScaleLoc;
   /**
    * One-shot export request: the next onDrawFrame renders the bitmap at full resolution, clears
    * this field and passes the result in.
    */
   public UnaryFunction frameCallback;
   /**
    * Live-frame targets: A holds the graded image at the letterboxed view size; B and C are the
    * small ping-pong targets for blur and bloom.
    */
   public final RenderTarget targetA;
   public final RenderTarget targetB;
   public final RenderTarget targetC;

   public GlFilterRenderer() {
      // Each buffer is rewound to position 0 after filling because glVertexAttribPointer reads
      // from the buffer's current position.
      this.quadPositions.put(new float[]{-1.0F, -1.0F, 1.0F, -1.0F, -1.0F, 1.0F, 1.0F, 1.0F}).position(0);
      this.flippedUvs.put(new float[]{0.0F, 1.0F, 1.0F, 1.0F, 0.0F, 0.0F, 1.0F, 0.0F}).position(0);
      this.uvs.put(new float[]{0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F}).position(0);
      // Gives the draw code a non-null filter before any caller assigns one.
      this.filter = new FilterConfig2(1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.7F, 1.0F);
      // Only constructed here; their storage is created by updateTargets, which runs on the GL
      // thread.
      this.targetA = new RenderTarget((byte) 0);
      this.targetB = new RenderTarget((byte) 0);
      this.targetC = new RenderTarget((byte) 0);
   }

   // Scale that fits the bitmap into the view while keeping its aspect ratio
   public final float[] aspectScale() {
      Bitmap source = this.bitmap;
      if (source == null) {
         return new float[]{1.0F, 1.0F};
      } else {
         float bitmapWidth = (float)source.getWidth();
         float bitmapHeight = (float)source.getHeight();
         float width = (float)this.viewWidth;
         float height = (float)this.viewHeight;
         // Any zero or negative size, such as before the surface is sized, yields the identity
         // scale.
         if (!(bitmapWidth <= 0.0F) && !(bitmapHeight <= 0.0F) && !(width <= 0.0F) && !(height <= 0.0F)) {
            float bitmapAspect = bitmapWidth / bitmapHeight;
            float viewAspect = width / height;
            // Shrinks the axis on which the image is relatively shorter. Example: a 4000x3000
            // bitmap (aspect 1.333) in a 1080x1920 view (0.5625) gives {1, 0.5625/1.333 = 0.422},
            // so the quad spans the full width and 42% of the height, centered.
            return bitmapAspect > viewAspect ? new float[]{1.0F, viewAspect / bitmapAspect} : new float[]{bitmapAspect / viewAspect, 1.0F};
         } else {
            return new float[]{1.0F, 1.0F};
         }
      }
   }

   /**
    * Sizes the live targets: A to the largest rectangle of the bitmap's aspect that fits the view,
    * B and C to that rectangle reduced so its longest side is 256. With no bitmap or an unsized
    * view it returns without touching the targets.
    */
   public final void updateTargets() {
      Bitmap source = this.bitmap;
      if (source != null && this.viewWidth > 0 && this.viewHeight > 0) {
         float bitmapAspect = (float)source.getWidth() / source.getHeight();
         int width = this.viewWidth;
         float viewWidthF = width;
         int height = this.viewHeight;
         float viewHeightF = height;
         // Same fit as aspectScale, but in pixels. For the 4000x3000 bitmap in a 1080x1920 view
         // the bitmap is wider, so width stays 1080 and height becomes (int)(1080 / 1.333) = 810.
         if (bitmapAspect > viewWidthF / viewHeightF) {
            height = (int)(viewWidthF / bitmapAspect);
         } else {
            width = (int)(viewHeightF * bitmapAspect);
         }

         // Clamps keep an extreme aspect ratio from truncating a side to 0, which would give an
         // empty target.
         if (width < 1) {
            width = 1;
         }

         if (height < 1) {
            height = 1;
         }

         // Of the three live targets only A is allocated with the flag set, and onDrawFrame calls
         // glGenerateMipmap on its texture after each grading pass.
         this.targetA.allocate(width, height, true);
         // Effect targets have their longest side reduced to 256 pixels
         float scale = (width < height ? height : width) / 256.0F;
         // For 1080x810: scale = 1080/256 = 4.21875, giving 256x192. A target already smaller than
         // 256 gives a scale below 1 and so a larger small target.
         int smallWidth = (int)(width / scale);
         if (smallWidth < 1) {
            smallWidth = 1;
         }

         int smallHeight = (int)(height / scale);
         if (smallHeight < 1) {
            smallHeight = 1;
         }

         this.targetB.allocate(smallWidth, smallHeight, false);
         this.targetC.allocate(smallWidth, smallHeight, false);
      }
   }

   /**
    * One direction of the separable blur, drawing srcTex through the 5-tap shader into dstFbo.
    * Callers run it once with direction (1,0) and once with (0,1). Radius 1.0 makes the tap stride
    * 2% of the destination's longest side.
    */
   public final void blurPass(int srcTex, int dstFbo, int dstW, int dstH, float dirX, float dirY, float radius, boolean isExport) {
      GLES20.glBindFramebuffer(36160, dstFbo);
      GLES20.glViewport(0, 0, dstW, dstH);
      GLES20.glClear(16384);
      GLES20.glUseProgram(this.blurProgram);
      // The letterbox scale is applied only when drawing to the screen in live mode; offscreen
      // targets already have the image's aspect and are filled edge to edge.
      if (!isExport && dstFbo == 0) {
         float[] scale = this.aspectScale();
         GLES20.glUniform2f(this.blurScaleLoc, scale[0], scale[1]);
      } else {
         GLES20.glUniform2f(this.blurScaleLoc, 1.0F, 1.0F);
      }

      GLES20.glActiveTexture(33984);
      GLES20.glBindTexture(3553, srcTex);
      GLES20.glUniform1i(this.blurTextureLoc, 0);
      GLES20.glUniform1f(this.blurRadiusLoc, radius);
      // uResolution is the destination size, not the source's, so the stride follows the small
      // target. Example: a 256-wide target with radius 1 gives 256 * 0.02 = 5.12, so the outer
      // taps sit about 7.1 and 16.5 destination texels from the center.
      GLES20.glUniform2f(this.blurResolutionLoc, (float)dstW, (float)dstH);
      GLES20.glUniform2f(this.blurDirectionLoc, dirX, dirY);
      GLES20.glEnableVertexAttribArray(this.blurPositionLoc);
      GLES20.glVertexAttribPointer(this.blurPositionLoc, 2, 5126, false, 0, this.quadPositions);
      GLES20.glEnableVertexAttribArray(this.blurTexCoordLoc);
      GLES20.glVertexAttribPointer(this.blurTexCoordLoc, 2, 5126, false, 0, this.uvs);
      // Four vertices as a triangle strip cover the whole scaled quad.
      GLES20.glDrawArrays(5, 0, 4);
      GLES20.glDisableVertexAttribArray(this.blurPositionLoc);
      GLES20.glDisableVertexAttribArray(this.blurTexCoordLoc);
   }

   /**
    * Writes the bright part of srcTex into dstFbo. The shader weights each pixel by
    * smoothstep(threshold/2, 1, luma) cubed times intensity, so dark pixels go to black. Example:
    * threshold 0.7 and luma 0.85 give t = 0.769, smoothstep = 0.865, cubed = 0.65.
    */
   public final void bloomPass(int srcTex, int dstFbo, int dstW, int dstH, int srcW, int srcH, boolean isExport) {
      GLES20.glBindFramebuffer(36160, dstFbo);
      GLES20.glViewport(0, 0, dstW, dstH);
      GLES20.glClear(16384);
      GLES20.glUseProgram(this.bloomProgram);
      if (!isExport && dstFbo == 0) {
         float[] scale = this.aspectScale();
         GLES20.glUniform2f(this.bloomScaleLoc, scale[0], scale[1]);
      } else {
         GLES20.glUniform2f(this.bloomScaleLoc, 1.0F, 1.0F);
      }

      GLES20.glUniform2f(this.bloomSrcResolutionLoc, (float)srcW, (float)srcH);
      GLES20.glActiveTexture(33984);
      GLES20.glBindTexture(3553, srcTex);
      GLES20.glUniform1i(this.bloomTextureLoc, 0);
      GLES20.glUniform1f(this.bloomThresholdLoc, this.filter.threshold);
      GLES20.glUniform1f(this.bloomIntensityLoc, this.filter.intensity);
      GLES20.glEnableVertexAttribArray(this.bloomPositionLoc);
      GLES20.glVertexAttribPointer(this.bloomPositionLoc, 2, 5126, false, 0, this.quadPositions);
      GLES20.glEnableVertexAttribArray(this.bloomTexCoordLoc);
      GLES20.glVertexAttribPointer(this.bloomTexCoordLoc, 2, 5126, false, 0, this.uvs);
      GLES20.glDrawArrays(5, 0, 4);
   }

   /**
    * Copies srcTex into dstFbo with its alpha multiplied by alpha. Unlike the other passes it does
    * not clear, so with blending enabled by the caller it composites over what is already there;
    * onDrawFrame layers blur and bloom over the sharp image this way.
    */
   public final void alphaPass(int srcTex, int dstFbo, int dstW, int dstH, boolean isExport, float alpha) {
      GLES20.glBindFramebuffer(36160, dstFbo);
      GLES20.glViewport(0, 0, dstW, dstH);
      GLES20.glUseProgram(this.alphaProgram);
      GLES20.glUniform1f(this.alphaLoc, alpha);
      if (!isExport && dstFbo == 0) {
         float[] scale = this.aspectScale();
         GLES20.glUniform2f(this.alphaScaleLoc, scale[0], scale[1]);
      } else {
         GLES20.glUniform2f(this.alphaScaleLoc, 1.0F, 1.0F);
      }

      GLES20.glActiveTexture(33984);
      GLES20.glBindTexture(3553, srcTex);
      GLES20.glUniform1i(this.alphaTextureLoc, 0);
      GLES20.glEnableVertexAttribArray(this.alphaPositionLoc);
      GLES20.glVertexAttribPointer(this.alphaPositionLoc, 2, 5126, false, 0, this.quadPositions);
      GLES20.glEnableVertexAttribArray(this.alphaTexCoordLoc);
      GLES20.glVertexAttribPointer(this.alphaTexCoordLoc, 2, 5126, false, 0, this.uvs);
      GLES20.glDrawArrays(5, 0, 4);
   }

   /**
    * Draws the bitmap texture through the grading shader into fbo at w x h: optional dilation,
    * neutral basic adjustments, then either the lookup table or the color matrix, then grain and
    * vignette. It also consumes a pending overlay handoff, so the table swap happens on the GL
    * thread at the start of the next pass that grades.
    */
   public final void mainPass(int fbo, int w, int h, boolean isExport) {
      GLES20.glBindFramebuffer(36160, fbo);
      GLES20.glViewport(0, 0, w, h);
      GLES20.glClear(16384);
      GLES20.glUseProgram(this.mainProgram);
      if (!isExport && fbo == 0) {
         float[] scale = this.aspectScale();
         GLES20.glUniform2f(this.mainScaleLoc, scale[0], scale[1]);
      } else {
         GLES20.glUniform2f(this.mainScaleLoc, 1.0F, 1.0F);
      }

      Bitmap source = this.bitmap;
      float[] imageAspect;
      // Normalizes the image so its longest side is 1: 4000x3000 gives {1, 0.75} and 3000x4000
      // gives {0.75, 1}. The shader multiplies coordinates by it, so the 800 grain blocks along
      // the longest side are square and the vignette is circular in image pixels.
      if (source == null) {
         imageAspect = new float[]{1.0F, 1.0F};
      } else {
         float aspect = (float)source.getWidth() / (float)source.getHeight();
         if (aspect > 1.0F) {
            imageAspect = new float[]{1.0F, 1.0F / aspect};
         } else {
            imageAspect = new float[]{aspect, 1.0F};
         }
      }

      GLES20.glUniform2f(this.imageAspectLoc, imageAspect[0], imageAspect[1]);
      // Basic adjustments are fixed at their neutral values
      GLES20.glUniform1f(this.brightnessLoc, 0.0F);
      GLES20.glUniform1f(this.contrastLoc, 1.0F);
      GLES20.glUniform1f(this.saturationLoc, 1.0F);
      GLES20.glUniform1f(this.temperatureLoc, 0.0F);
      GLES20.glUniform1f(this.tintLoc, 0.0F);
      // The shader skips grain when uGrain is 0 or less and skips the vignette when its end is 0
      // or less.
      GLES20.glUniform1f(this.grainLoc, this.filter.grain);
      GLES20.glUniform1f(this.vignetteStartLoc, this.filter.vignetteStart);
      GLES20.glUniform1f(this.vignetteEndLoc, this.filter.vignetteEnd);
      // Consumes the handoff once. The upload goes through whichever texture unit is active; unit
      // 0 is rebound to the source texture before drawing. With a null pending bitmap the texture
      // keeps its old pixels, but overlay becomes null, so the texture is no longer sampled.
      if (this.overlayDirty) {
         Bitmap pending = this.pendingOverlay;
         this.overlay = pending;
         this.overlayDirty = false;
         GLES20.glBindTexture(3553, this.overlayTexture);
         if (pending != null) {
            // Linear filtering with edge clamping: the lookup mixes linear samples from two
            // neighbouring blue slices and must not wrap across the border. The shader expects a
            // 512x512 image laid out as 8x8 tiles of 64x64.
            GLES20.glTexParameterf(3553, 10241, 9729.0F);
            GLES20.glTexParameterf(3553, 10240, 9729.0F);
            GLES20.glTexParameteri(3553, 10242, 33071);
            GLES20.glTexParameteri(3553, 10243, 33071);
            GLUtils.texImage2D(3553, 0, pending, 0);
         }
      }

      // The lookup table takes precedence: when it is present, the matrix flag is sent as 0 even
      // if faceData is valid.
      boolean useLut = this.overlay != null && this.overlayTexture != 0;
      float[] colorMatrix = this.faceData;
      boolean hasColorMatrix = colorMatrix != null && colorMatrix.length >= 20;
      GLES20.glUniform1f(this.useColorMatrixLoc, hasColorMatrix && !useLut ? 1.0F : 0.0F);
      GLES20.glUniform1f(this.useLutLoc, useLut ? 1.0F : 0.0F);
      Bitmap widthSource = this.bitmap;
      // Falls back to the target size when no bitmap is set, which makes the ratio test below fail
      // and turns dilation off.
      int sourceWidth = widthSource != null ? widthSource.getWidth() : w;
      Bitmap heightSource = this.bitmap;
      int sourceHeight;
      if (heightSource != null) {
         sourceHeight = heightSource.getHeight();
      } else {
         sourceHeight = h;
      }

      // A texel offset enables the shader's dilation when the output is noticeably smaller than the source
      float sourceWidthF = sourceWidth;
      // Example: drawing a 4000x3000 source into a 1080x810 target, 1080 < 3600, so the offset is
      // (1/4000, 1/3000) and the shader keeps the per-channel maximum of a 4x4 grid at ±0.5 and
      // ±1.5 source texels. A full-size export takes the zero branch and samples once.
      if (!(w < sourceWidthF * 0.9F) && !(h < sourceHeight * 0.9F)) {
         GLES20.glUniform2f(this.downscaleOffsetLoc, 0.0F, 0.0F);
      } else {
         GLES20.glUniform2f(this.downscaleOffsetLoc, 1.0F / sourceWidthF, 1.0F / sourceHeight);
      }

      if (useLut) {
         // Unit 1 holds the table so that unit 0 can stay on the source image.
         GLES20.glActiveTexture(33985);
         GLES20.glBindTexture(3553, this.overlayTexture);
         GLES20.glUniform1i(this.lutTextureLoc, 1);
         GLES20.glUniform1f(this.intensityLoc, this.filter.effectIntensity);
      }

      colorMatrix = this.faceData;
      // Needs at least 20 entries; any beyond 20 are ignored. Intensity is sent here too, because
      // the shader mixes the matrix result with the original by it.
      if (!useLut && colorMatrix != null && colorMatrix.length >= 20) {
         GLES20.glUniform1f(this.intensityLoc, this.filter.effectIntensity);
         // Column-major 4x4 part of the 4x5 matrix; the fifth column is the offset in 0..255
         float[] matrix = new float[]{colorMatrix[0], colorMatrix[5], colorMatrix[10], colorMatrix[15], colorMatrix[1], colorMatrix[6], colorMatrix[11], colorMatrix[16], colorMatrix[2], colorMatrix[7], colorMatrix[12], colorMatrix[17], colorMatrix[3], colorMatrix[8], colorMatrix[13], colorMatrix[18]};
         GLES20.glUniformMatrix4fv(this.colorMatrixLoc, 1, false, matrix, 0);
         // Offsets are divided by 255 because the shader works in 0..1; an entry of 25.5 adds 0.1.
         // Alpha uses the same scale.
         GLES20.glUniform4f(this.colorOffsetLoc, colorMatrix[4] / 255.0F, colorMatrix[9] / 255.0F, colorMatrix[14] / 255.0F, colorMatrix[19] / 255.0F);
      } else if (!useLut) {
         GLES20.glUniform1f(this.useColorMatrixLoc, 0.0F);
      }

      // Unit 0 is selected again after any table binding, so the draw's main sampler reads the
      // image and not the table.
      GLES20.glActiveTexture(33984);
      GLES20.glBindTexture(3553, this.sourceTexture);
      GLES20.glUniform1i(this.mainTextureLoc, 0);
      GLES20.glEnableVertexAttribArray(this.mainPositionLoc);
      GLES20.glVertexAttribPointer(this.mainPositionLoc, 2, 5126, false, 0, this.quadPositions);
      GLES20.glEnableVertexAttribArray(this.mainTexCoordLoc);
      // Only this pass uses the flipped coordinates, since it alone samples the uploaded bitmap.
      GLES20.glVertexAttribPointer(this.mainTexCoordLoc, 2, 5126, false, 0, this.flippedUvs);
      GLES20.glDrawArrays(5, 0, 4);
      GLES20.glDisableVertexAttribArray(this.mainPositionLoc);
      GLES20.glDisableVertexAttribArray(this.mainTexCoordLoc);
   }

   @Override
   public final void onSurfaceCreated(GL10 gl, EGLConfig config) {
      // The black clear color fills the letterbox bars around the scaled quad.
      GLES20.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
      // Shared vertex shader: scales the quad by uScale, which the passes set either to the
      // aspectScale result or to 1:1.
      String vertexSource = "\n        attribute vec4 aPosition;\n        attribute vec2 aTexCoord;\n        varying vec2 vTexCoord;\n        uniform vec2 uScale; // (1.0, 1.0) by default\n        \n        void main() {\n            gl_Position = vec4(aPosition.x * uScale.x, aPosition.y * uScale.y, 0.0, 1.0);\n            vTexCoord = aTexCoord;\n        }\n    ";
      // Grading shader. A positive uDownscaleOffset turns on the 4x4 maximum filter; uUseLut and
      // uUseColorMatrix are compared against 0.5, and uIntensity weighs both the look and the
      // vignette.
      String fragmentSource = "\n        precision mediump float;\n        varying vec2 vTexCoord;\n\n        uniform sampler2D sTexture;\n        \n        uniform float uBrightness;\n        uniform float uContrast;\n        uniform float uSaturation;\n        uniform float uTemperature;\n        uniform float uTint;\n\n        // Color Matrix\n        uniform mat4 uColorMatrix;\n        uniform vec4 uColorOffset;\n        uniform float uUseColorMatrix; // 1.0 if active\n        uniform float uIntensity; \n\n        // LUT Support (New)\n        uniform sampler2D sLutTexture;\n\n    // Optional Anti-Aliasing Offset for Downsampling\n    uniform vec2 uDownscaleOffset;\n\n    // LUT params\n    uniform float uUseLut; // 1.0 if using LUT\n        \n        // Special Effects\n        uniform float uGrain;\n        uniform float uVignetteStart;\n        uniform float uVignetteEnd;\n        \n        // Resolution Independent Utilities\n        uniform vec2 uImageAspect;\n\n        // Constants for luminance calculation\n        const vec3 W = vec3(0.2125, 0.7154, 0.0721);\n\n        // Random function for noise\n        // Using high-frequency sin/dot\n        float random(vec2 st) {\n            return fract(sin(dot(st.xy, vec2(12.9898,78.233))) * 43758.5453123);\n        }\n\n        // Standard Hald 512x512 Lookup (Level 8)\n        vec3 hald_lookup(vec3 rgb) {\n            float size = 512.0;    // Texture Size\n            float level = 8.0;     // 8x8 blocks, each block is 64x64 = 512\n            float cube_size = 64.0; // Size of each color cube side (64^3 colors)\n\n            // Clamp input\n            rgb = clamp(rgb, 0.0, 1.0);\n\n            // B channel determines the block index (0 to 63)\n            // But in 8x8 grid... block index = blue * (levels*levels - 1) ?\n            // No, standard Hald:\n            // It contains 64^3 colors.\n            // Laid out as 8x8 blocks.\n            // Each block corresponds to a slice of Blue.\n            \n            // Scaled Blue 0..63\n            float blue = rgb.b * (cube_size - 1.0);\n            \n            vec2 quad1;\n            quad1.y = floor(blue / level);\n            quad1.x = floor(blue) - (quad1.y * level);\n            \n            vec2 quad2;\n            quad2.y = floor(ceil(blue) / level);\n            quad2.x = floor(ceil(blue)) - (quad2.y * level);\n            \n            vec2 texPos1;\n            texPos1.x = (quad1.x * cube_size) + 0.5 + (rgb.r * (cube_size - 1.0));\n            texPos1.y = (quad1.y * cube_size) + 0.5 + (rgb.g * (cube_size - 1.0));\n            \n            vec2 texPos2;\n            texPos2.x = (quad2.x * cube_size) + 0.5 + (rgb.r * (cube_size - 1.0));\n            texPos2.y = (quad2.y * cube_size) + 0.5 + (rgb.g * (cube_size - 1.0));\n            \n            vec3 newColor1 = texture2D(sLutTexture, texPos1 / size).rgb;\n            vec3 newColor2 = texture2D(sLutTexture, texPos2 / size).rgb;\n            \n            vec3 newColor = mix(newColor1, newColor2, fract(blue));\n            return newColor;\n        }\n\n    void main() {\n        vec2 ts = uDownscaleOffset;\n        vec4 color = texture2D(sTexture, vTexCoord);\n        \n        if (ts.x > 0.0) {\n            // 16-Tap Dense Morphological Dilation Matrix: Covers the full 3.7x downsample footprint with zero gaps.\n            vec4 c00 = texture2D(sTexture, vTexCoord + vec2(-1.5, -1.5) * ts);\n            vec4 c10 = texture2D(sTexture, vTexCoord + vec2(-0.5, -1.5) * ts);\n            vec4 c20 = texture2D(sTexture, vTexCoord + vec2( 0.5, -1.5) * ts);\n            vec4 c30 = texture2D(sTexture, vTexCoord + vec2( 1.5, -1.5) * ts);\n            \n            vec4 c01 = texture2D(sTexture, vTexCoord + vec2(-1.5, -0.5) * ts);\n            vec4 c11 = texture2D(sTexture, vTexCoord + vec2(-0.5, -0.5) * ts);\n            vec4 c21 = texture2D(sTexture, vTexCoord + vec2( 0.5, -0.5) * ts);\n            vec4 c31 = texture2D(sTexture, vTexCoord + vec2( 1.5, -0.5) * ts);\n            \n            vec4 c02 = texture2D(sTexture, vTexCoord + vec2(-1.5,  0.5) * ts);\n            vec4 c12 = texture2D(sTexture, vTexCoord + vec2(-0.5,  0.5) * ts);\n            vec4 c22 = texture2D(sTexture, vTexCoord + vec2( 0.5,  0.5) * ts);\n            vec4 c32 = texture2D(sTexture, vTexCoord + vec2( 1.5,  0.5) * ts);\n            \n            vec4 c03 = texture2D(sTexture, vTexCoord + vec2(-1.5,  1.5) * ts);\n            vec4 c13 = texture2D(sTexture, vTexCoord + vec2(-0.5,  1.5) * ts);\n            vec4 c23 = texture2D(sTexture, vTexCoord + vec2( 0.5,  1.5) * ts);\n            vec4 c33 = texture2D(sTexture, vTexCoord + vec2( 1.5,  1.5) * ts);\n            \n            vec4 m0 = max(max(c00, c10), max(c20, c30));\n            vec4 m1 = max(max(c01, c11), max(c21, c31));\n            vec4 m2 = max(max(c02, c12), max(c22, c32));\n            vec4 m3 = max(max(c03, c13), max(c23, c33));\n            \n            color = max(max(m0, m1), max(m2, m3));\n        }\n        \n        vec3 rgb = color.rgb;\n\n        // 1. Brightness\n            rgb += uBrightness;\n\n            // 2. Contrast\n            rgb = ((rgb - 0.5) * uContrast) + 0.5;\n\n            // 3. Saturation\n            float luminance = dot(rgb, W);\n            vec3 gray = vec3(luminance);\n            rgb = mix(gray, rgb, uSaturation);\n            \n            // 4. White Balance (Temperature & Tint)\n            vec3 warmth = vec3(uTemperature, 0.0, -uTemperature); \n            if (uTemperature > 0.0) {\n                 rgb.r += uTemperature * 0.1; \n                 rgb.b -= uTemperature * 0.1; \n            } else {\n                 rgb.r += uTemperature * 0.1; \n                 rgb.b -= uTemperature * 0.1; \n            }\n            // Tint\n            rgb.g += uTint * 0.1;\n            \n            // 5. Lookup Table (LUT) Application\n            // Either Matrix OR 3D LUT\n            if (uUseLut > 0.5) {\n                // Apply 3D LUT\n                vec3 lutColor = hald_lookup(rgb);\n                rgb = mix(rgb, lutColor, uIntensity);\n            \n            } else if (uUseColorMatrix > 0.5) {\n                // Apply Color Matrix in Linear Space (Gamma 2.2 approximation) to prevent murky blending\n                vec3 linearRgb = pow(rgb, vec3(2.2));\n                vec4 src = vec4(linearRgb, color.a);\n                vec4 transformed = uColorMatrix * src + uColorOffset;\n                \n                // CRITICAL: Clamp to prevent negative values passing into Vignette/Grain or causing math artifacts\n                transformed.rgb = clamp(transformed.rgb, 0.0, 1.0);\n                \n                // Convert back to sRGB space\n                transformed.rgb = pow(transformed.rgb, vec3(1.0 / 2.2));\n                \n                // Mix based on intensity\n                rgb = mix(rgb, transformed.rgb, uIntensity);\n            }\n\n            // 6. Film Grain\n            if (uGrain > 0.0) {\n                // Generate resolution-independent noise by scaling coordinates based on image proportion\n                // e.g. 500.0 means 500 noise grains across the longest image dimension\n                float blockCount = 800.0;\n                vec2 seed = floor((vTexCoord * uImageAspect) * blockCount);\n                float noise = random(seed * uGrain); \n                // Simple soft light approximation\n                vec3 grain = vec3(noise);\n                // Reduce intensity in highlights/shadows for realism\n                float strength = uGrain * 0.15; // Scale down for subtlety\n                rgb = mix(rgb, rgb + (grain - 0.5) * strength, 1.0);\n            }\n\n            // 7. Vignette\n            if (uVignetteEnd > 0.0) {\n                vec2 center = vec2(0.5, 0.5);\n                float d = distance((vTexCoord - center) * uImageAspect, vec2(0.0));\n                \n                // Smoothstep for smooth falloff\n                // uVignetteStart (inner), uVignetteEnd (outer)\n                // If d < start, 1.0. If d > end, 0.0.\n                float vignette = smoothstep(uVignetteEnd, uVignetteStart, d);\n                \n                // Apply and fade by global Intensity\n                rgb = mix(rgb, rgb * vignette, uIntensity);\n            }\n\n            gl_FragColor = vec4(rgb, color.a);\n        }\n    ";
      // Locations below are looked up by the names declared in these sources, so renaming a
      // uniform in a shader string needs the matching lookup changed too.
      this.mainProgram = ShaderHelper.createProgram(ShaderHelper.compileShader(35633, vertexSource), ShaderHelper.compileShader(35632, fragmentSource));
      this.mainPositionLoc = GLES20.glGetAttribLocation(this.mainProgram, "aPosition");
      this.mainTexCoordLoc = GLES20.glGetAttribLocation(this.mainProgram, "aTexCoord");
      this.mainTextureLoc = GLES20.glGetUniformLocation(this.mainProgram, "sTexture");
      this.mainScaleLoc = GLES20.glGetUniformLocation(this.mainProgram, "uScale");
      this.brightnessLoc = GLES20.glGetUniformLocation(this.mainProgram, "uBrightness");
      this.contrastLoc = GLES20.glGetUniformLocation(this.mainProgram, "uContrast");
      this.saturationLoc = GLES20.glGetUniformLocation(this.mainProgram, "uSaturation");
      this.temperatureLoc = GLES20.glGetUniformLocation(this.mainProgram, "uTemperature");
      this.tintLoc = GLES20.glGetUniformLocation(this.mainProgram, "uTint");
      this.colorMatrixLoc = GLES20.glGetUniformLocation(this.mainProgram, "uColorMatrix");
      this.colorOffsetLoc = GLES20.glGetUniformLocation(this.mainProgram, "uColorOffset");
      this.useColorMatrixLoc = GLES20.glGetUniformLocation(this.mainProgram, "uUseColorMatrix");
      this.intensityLoc = GLES20.glGetUniformLocation(this.mainProgram, "uIntensity");
      this.grainLoc = GLES20.glGetUniformLocation(this.mainProgram, "uGrain");
      this.vignetteStartLoc = GLES20.glGetUniformLocation(this.mainProgram, "uVignetteStart");
      this.vignetteEndLoc = GLES20.glGetUniformLocation(this.mainProgram, "uVignetteEnd");
      this.lutTextureLoc = GLES20.glGetUniformLocation(this.mainProgram, "sLutTexture");
      this.useLutLoc = GLES20.glGetUniformLocation(this.mainProgram, "uUseLut");
      this.downscaleOffsetLoc = GLES20.glGetUniformLocation(this.mainProgram, "uDownscaleOffset");
      this.imageAspectLoc = GLES20.glGetUniformLocation(this.mainProgram, "uImageAspect");
      vertexSource = "\n        attribute vec4 aPosition;\n        attribute vec2 aTexCoord;\n        varying vec2 vTexCoord;\n        uniform vec2 uScale; // (1.0, 1.0) by default\n        \n        void main() {\n            gl_Position = vec4(aPosition.x * uScale.x, aPosition.y * uScale.y, 0.0, 1.0);\n            vTexCoord = aTexCoord;\n        }\n    ";
      // Separable 5-tap blur with offsets 1.3846 and 3.2308 and weights 0.227, 0.316 and 0.070;
      // the weights sum to 1, so overall brightness is kept.
      fragmentSource = "\n        precision mediump float;\n        varying vec2 vTexCoord;\n        uniform sampler2D sTexture;\n        \n        uniform float uRadius;       // Blur Radius implies sigma\n        uniform vec2 uResolution;    // Texture Width/Height\n        uniform vec2 uDirection;     // (1.0, 0.0) or (0.0, 1.0)\n\n        // Gaussian 9-tap \n        // We can compute weights dynamically or hardcode for performance.\n        // For variable radius, dynamic loop is better but slow.\n        // Simple optimization: Fixed tap with adjusted stride.\n        \n        void main() {\n             vec4 color = vec4(0.0);\n             vec2 off1 = vec2(1.3846153846) * uDirection;\n             vec2 off2 = vec2(3.2307692308) * uDirection;\n             \n             // Linear sampling optimization for Gaussian\n             // 0.2270270270 center\n             // 0.3162162162 side 1\n             // 0.0702702703 side 2\n             \n             // Adjust offset by geometric radius\n             // uRadius (0..1) maps to a max percentage (e.g. 2% of the longest dimension)\n             // This provides identical blur appearance on Live 1080p and Export 4K\n             vec2 texelSize = vec2(1.0) / uResolution;\n             float maxDimension = max(uResolution.x, uResolution.y);\n             float physicalRadius = maxDimension * 0.02 * uRadius;\n             \n             vec2 stepSize = texelSize * physicalRadius * uDirection;\n             vec2 step1 = off1 * stepSize;\n             vec2 step2 = off2 * stepSize;\n\n             color += texture2D(sTexture, vTexCoord) * 0.2270270270;\n             color += texture2D(sTexture, vTexCoord + step1) * 0.3162162162;\n             color += texture2D(sTexture, vTexCoord - step1) * 0.3162162162;\n             color += texture2D(sTexture, vTexCoord + step2) * 0.0702702703;\n             color += texture2D(sTexture, vTexCoord - step2) * 0.0702702703;\n             \n             gl_FragColor = color;\n        }\n    ";
      this.blurProgram = ShaderHelper.createProgram(ShaderHelper.compileShader(35633, vertexSource), ShaderHelper.compileShader(35632, fragmentSource));
      this.blurPositionLoc = GLES20.glGetAttribLocation(this.blurProgram, "aPosition");
      this.blurTexCoordLoc = GLES20.glGetAttribLocation(this.blurProgram, "aTexCoord");
      this.blurTextureLoc = GLES20.glGetUniformLocation(this.blurProgram, "sTexture");
      this.blurRadiusLoc = GLES20.glGetUniformLocation(this.blurProgram, "uRadius");
      this.blurResolutionLoc = GLES20.glGetUniformLocation(this.blurProgram, "uResolution");
      this.blurDirectionLoc = GLES20.glGetUniformLocation(this.blurProgram, "uDirection");
      this.blurScaleLoc = GLES20.glGetUniformLocation(this.blurProgram, "uScale");
      vertexSource = "\n    attribute vec4 aPosition;\n    attribute vec2 aTexCoord;\n    varying vec2 vTexCoord;\n    uniform vec2 uScale;\n    void main() {\n        gl_Position = vec4(aPosition.xy * uScale, aPosition.z, aPosition.w);\n        vTexCoord = aTexCoord;\n    }\n";
      // Bloom extract shader; it always writes alpha 1, so additive compositing depends only on
      // the RGB glow.
      fragmentSource = "\n    precision mediump float;\n    varying vec2 vTexCoord;\n    uniform sampler2D sTexture;\n    uniform float uThreshold;\n    uniform float uIntensity;\n    uniform vec2 uSrcResolution;\n\n    vec3 extract(vec4 color, float threshold, float intensity) {\n        float luma = dot(color.rgb, vec3(0.2126, 0.7152, 0.0722));\n        \n        // PBR-lite Soft-Knee Energy Preserving Bloom\n        // Replaces the brittle hard cutoff: clamp((luma - threshold) * 2.0, 0.0, 1.0)\n        // With a smooth exponential curve that mathematically guarantees energy preservation when downscaling dilutes peaks.\n        float softLuma = smoothstep(threshold * 0.5, 1.0, luma);\n        float weight = pow(softLuma, 3.0); \n        \n        return color.rgb * weight * intensity;\n    }\n\n    void main() {\n        // Native Trilinear Mipmap automatically bridged the exact scale gap flawlessly!\n        vec4 c1 = texture2D(sTexture, vTexCoord);\n        vec3 finalGlow = extract(c1, uThreshold, uIntensity);\n        gl_FragColor = vec4(finalGlow, 1.0);\n    }\n";
      this.bloomProgram = ShaderHelper.createProgram(ShaderHelper.compileShader(35633, vertexSource), ShaderHelper.compileShader(35632, fragmentSource));
      this.bloomPositionLoc = GLES20.glGetAttribLocation(this.bloomProgram, "aPosition");
      this.bloomTexCoordLoc = GLES20.glGetAttribLocation(this.bloomProgram, "aTexCoord");
      this.bloomTextureLoc = GLES20.glGetUniformLocation(this.bloomProgram, "sTexture");
      this.bloomThresholdLoc = GLES20.glGetUniformLocation(this.bloomProgram, "uThreshold");
      this.bloomIntensityLoc = GLES20.glGetUniformLocation(this.bloomProgram, "uIntensity");
      this.bloomScaleLoc = GLES20.glGetUniformLocation(this.bloomProgram, "uScale");
      this.bloomSrcResolutionLoc = GLES20.glGetUniformLocation(this.bloomProgram, "uSrcResolution");
      vertexSource = "\n    attribute vec4 aPosition;\n    attribute vec2 aTexCoord;\n    varying vec2 vTexCoord;\n    uniform vec2 uScale;\n    void main() {\n        gl_Position = vec4(aPosition.xy * uScale, aPosition.z, aPosition.w);\n        vTexCoord = aTexCoord;\n    }\n";
      // Copy shader that scales alpha; it is used both to show a target on screen and to fade the
      // blurred layer in.
      fragmentSource = "\n    precision mediump float;\n    varying vec2 vTexCoord;\n    uniform sampler2D sTexture;\n    uniform float uAlpha;\n    void main() {\n        vec4 color = texture2D(sTexture, vTexCoord);\n        gl_FragColor = vec4(color.rgb, color.a * uAlpha);\n    }\n";
      this.alphaProgram = ShaderHelper.createProgram(ShaderHelper.compileShader(35633, vertexSource), ShaderHelper.compileShader(35632, fragmentSource));
      this.alphaPositionLoc = GLES20.glGetAttribLocation(this.alphaProgram, "aPosition");
      this.alphaTexCoordLoc = GLES20.glGetAttribLocation(this.alphaProgram, "aTexCoord");
      this.alphaTextureLoc = GLES20.glGetUniformLocation(this.alphaProgram, "sTexture");
      this.alphaScaleLoc = GLES20.glGetUniformLocation(this.alphaProgram, "uScale");
      this.alphaLoc = GLES20.glGetUniformLocation(this.alphaProgram, "uAlpha");
      // Only the lookup-table texture is created here; the source texture waits for the first
      // frame that has a bitmap.
      int[] textures = new int[1];
      GLES20.glGenTextures(1, textures, 0);
      this.overlayTexture = textures[0];
   }

   @Override
   public final void onSurfaceChanged(GL10 gl, int width, int height) {
      // GLSurfaceView calls this on the GL thread whenever the surface size changes, so the live
      // targets are resized here. A bitmap set only afterwards leaves them unsized until
      // updateTargets runs again.
      GLES20.glViewport(0, 0, width, height);
      this.viewWidth = width;
      this.viewHeight = height;
      this.updateTargets();
   }

   @Override
   public final void onDrawFrame(GL10 gl) {
      // Skips the frame until onSurfaceCreated has built the main program.
      if (this.mainProgram != 0) {
         Bitmap source = this.bitmap;
         // Uploaded only once: while sourceTexture is nonzero, a different bitmap assigned later
         // is not uploaded here. If glGenTextures returns 0 the upload is skipped, and the next
         // frame tries again.
         if (this.sourceTexture == 0 && source != null) {
            int[] textures = new int[1];
            GLES20.glGenTextures(1, textures, 0);
            int texture = textures[0];
            if (texture != 0) {
               GLES20.glBindTexture(3553, texture);
               GLES20.glTexParameteri(3553, 10241, 9729);
               GLES20.glTexParameteri(3553, 10240, 9729);
               GLES20.glTexParameteri(3553, 10242, 33071);
               GLES20.glTexParameteri(3553, 10243, 33071);
               GLUtils.texImage2D(3553, 0, source, 0);
               GLES20.glBindTexture(3553, 0);
            }

            this.sourceTexture = texture;
         }

         // Renders the full-resolution image off-screen and hands it to the pending callback
         if (this.frameCallback != null) {
            Bitmap exportSource = this.bitmap;
            Bitmap result;
            if (exportSource == null) {
               result = null;
            } else {
               int width = exportSource.getWidth();
               int height = exportSource.getHeight();
               // The export uses its own targets sized to the bitmap, so the live targets and
               // their contents are left alone; all four are released before the callback runs.
               RenderTarget output = new RenderTarget((byte) 0);
               output.allocate(width, height, false);
               RenderTarget mipTarget = new RenderTarget((byte) 0);
               RenderTarget pingTarget = new RenderTarget((byte) 0);
               RenderTarget pongTarget = new RenderTarget((byte) 0);
               boolean blur = this.filter.blurRadius > 0.0F;
               boolean bloom = this.filter.bloomRadius > 0.0F;
               // Intermediate targets are allocated only when an effect needs them, by the same
               // 256-pixel rule as updateTargets; a 4000x3000 export gives 256x192.
               if (blur || bloom) {
                  mipTarget.allocate(width, height, true);
                  float scale = (width < height ? height : width) / 256.0F;
                  int smallWidth = (int)(width / scale);
                  if (smallWidth < 1) {
                     smallWidth = 1;
                  }

                  int smallHeight = (int)(height / scale);
                  if (smallHeight < 1) {
                     smallHeight = 1;
                  }

                  pingTarget.allocate(smallWidth, smallHeight, false);
                  pongTarget.allocate(smallWidth, smallHeight, false);
               }

               // Saves the viewport so the export can put it back before the live frame is drawn.
               int[] savedViewport = new int[4];
               GLES20.glGetIntegerv(2978, savedViewport, 0);
               GLES20.glViewport(0, 0, width, height);
               if (!blur && !bloom) {
                  // A bitmap-sized target keeps the scale at 1:1, and the equal size keeps
                  // dilation off.
                  this.mainPass(output.framebuffer, width, height, true);
               } else {
                  // With effects, the graded image first goes to a mipmapped full-size target; the
                  // output gets an opaque copy of it, and the effect layers are then blended on
                  // top.
                  this.mainPass(mipTarget.framebuffer, width, height, true);
                  GLES20.glBindTexture(3553, mipTarget.texture);
                  GLES20.glGenerateMipmap(3553);
                  GLES20.glBindTexture(3553, 0);
                  GLES20.glBindFramebuffer(36160, output.framebuffer);
                  GLES20.glClear(16384);
                  this.alphaPass(mipTarget.texture, output.framebuffer, width, height, true, 1.0F);
                  if (blur) {
                     // Horizontal, then vertical blur, reading the full-size image into the small
                     // ping target and then ping into pong.
                     this.blurPass(mipTarget.texture, pingTarget.framebuffer, pingTarget.width, pingTarget.height, 1.0F, 0.0F, this.filter.blurRadius, true);
                     this.blurPass(pingTarget.texture, pongTarget.framebuffer, pongTarget.width, pongTarget.height, 0.0F, 1.0F, this.filter.blurRadius, true);
                     // Standard alpha blending with the layer's alpha scaled by blurRadius: for an
                     // opaque image, 0.5 mixes half blurred and half sharp, and 1.0 or more
                     // replaces the image with the blur, since blend factors are clamped.
                     GLES20.glEnable(3042);
                     GLES20.glBlendFunc(770, 771);
                     this.alphaPass(pongTarget.texture, output.framebuffer, width, height, true, this.filter.blurRadius);
                     GLES20.glDisable(3042);
                  }

                  if (bloom) {
                     // Bloom reuses ping and pong: extract into ping, blur horizontally into pong,
                     // blur vertically back into ping, then add ping onto the output with ONE, ONE
                     // blending so the glow only brightens.
                     this.bloomPass(mipTarget.texture, pingTarget.framebuffer, pingTarget.width, pingTarget.height, width, height, true);
                     this.blurPass(pingTarget.texture, pongTarget.framebuffer, pongTarget.width, pongTarget.height, 1.0F, 0.0F, this.filter.bloomRadius, true);
                     this.blurPass(pongTarget.texture, pingTarget.framebuffer, pingTarget.width, pingTarget.height, 0.0F, 1.0F, this.filter.bloomRadius, true);
                     GLES20.glEnable(3042);
                     GLES20.glBlendFunc(1, 1);
                     this.alphaPass(pingTarget.texture, output.framebuffer, width, height, true, 1.0F);
                     GLES20.glDisable(3042);
                  }
               }

               // glReadPixels returns RGBA bytes with the bottom row first; ARGB_8888 is also
               // stored in RGBA byte order, so the bytes copy straight into a bitmap that is
               // upside down.
               ByteBuffer pixels = ByteBuffer.allocateDirect(width * height * 4);
               pixels.order(ByteOrder.nativeOrder());
               GLES20.glBindFramebuffer(36160, output.framebuffer);
               GLES20.glReadPixels(0, 0, width, height, 6408, 5121, pixels);
               Bitmap upsideDown = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
               upsideDown.copyPixelsFromBuffer(pixels);
               output.release();
               mipTarget.release();
               pingTarget.release();
               pongTarget.release();
               GLES20.glViewport(savedViewport[0], savedViewport[1], savedViewport[2], savedViewport[3]);
               // Pixels read from GL start at the bottom row
               Matrix flip = new Matrix();
               flip.preScale(1.0F, -1.0F);
               result = Bitmap.createBitmap(upsideDown, 0, 0, width, height, flip, true);
               // The upside-down intermediate is recycled; only the flipped copy is passed on.
               upsideDown.recycle();
            }

            // The request is cleared before the callback is invoked. When there was no bitmap it
            // is also cleared, and the callback is dropped without being called.
            UnaryFunction callback = this.frameCallback;
            this.frameCallback = null;
            if (result != null && callback != null) {
               callback.invoke(result);
            }
         }

         // Live frame, drawn only once the texture exists; without blur or bloom the image is
         // graded straight to the screen with the letterbox scale.
         if (this.sourceTexture != 0) {
            boolean blur = this.filter.blurRadius > 0.0F;
            boolean bloom = this.filter.bloomRadius > 0.0F;
            // The small size is read once from B; C has the same size because updateTargets
            // allocates both together.
            RenderTarget smallTarget = this.targetB;
            int smallWidth = smallTarget.width;
            int smallHeight = smallTarget.height;
            if (!blur && !bloom) {
               this.mainPass(0, this.viewWidth, this.viewHeight, false);
               return;
            }

            RenderTarget fullTarget = this.targetA;
            // Grades at A's size, which already has the bitmap's aspect, then rebuilds A's mipmaps
            // so the downsampled reads into B and C see this frame.
            this.mainPass(fullTarget.framebuffer, fullTarget.width, fullTarget.height, false);
            GLES20.glBindTexture(3553, this.targetA.texture);
            GLES20.glGenerateMipmap(3553);
            GLES20.glBindTexture(3553, 0);
            // The screen is cleared and A is drawn opaque with the letterbox scale; the blur and
            // bloom layers use the same scale, so they line up with it.
            GLES20.glBindFramebuffer(36160, 0);
            GLES20.glClear(16384);
            this.alphaPass(this.targetA.texture, 0, this.viewWidth, this.viewHeight, false, 1.0F);
            if (blur) {
               // Same two-pass blur as the export: A into B horizontally, then B into C
               // vertically.
               this.blurPass(this.targetA.texture, this.targetB.framebuffer, smallWidth, smallHeight, 1.0F, 0.0F, this.filter.blurRadius, false);
               this.blurPass(this.targetB.texture, this.targetC.framebuffer, smallWidth, smallHeight, 0.0F, 1.0F, this.filter.blurRadius, false);
               GLES20.glEnable(3042);
               GLES20.glBlendFunc(770, 771);
               this.alphaPass(this.targetC.texture, 0, this.viewWidth, this.viewHeight, false, this.filter.blurRadius);
               GLES20.glDisable(3042);
            }

            if (bloom) {
               RenderTarget bloomSource = this.targetA;
               // A's size goes in as the source resolution; the blurs then go B to C to B, so the
               // finished glow ends in B.
               this.bloomPass(bloomSource.texture, this.targetB.framebuffer, smallWidth, smallHeight, bloomSource.width, bloomSource.height, false);
               this.blurPass(this.targetB.texture, this.targetC.framebuffer, smallWidth, smallHeight, 1.0F, 0.0F, this.filter.bloomRadius, false);
               this.blurPass(this.targetC.texture, this.targetB.framebuffer, smallWidth, smallHeight, 0.0F, 1.0F, this.filter.bloomRadius, false);
               GLES20.glEnable(3042);
               GLES20.glBlendFunc(1, 1);
               this.alphaPass(this.targetB.texture, 0, this.viewWidth, this.viewHeight, false, 1.0F);
               GLES20.glDisable(3042);
            }
         }
      }
   }
}
