/*
 * Applies a liquid-glass effect, optionally with a watermark, to a bitmap entirely offscreen with
 * OpenGL ES. renderWatermark creates an EGL context and a 1x1 pbuffer, shrinks the input to fit
 * the texture limit, uploads it, blurs it, and renders glass and watermark into a framebuffer
 * target using the geometry from createRenderParams. It then reads the pixels back, flips them
 * upright, and releases the textures, passes, target, surface and context it created.
 * uploadTexture needs a current context, which renderWatermark sets up before calling it.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.opengl.EGL14;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import renrevik.ui.image.liquidglass.model.LiquidGlassParams;
import renrevik.ui.image.liquidglass.model.LiquidGlassShape;
import renrevik.ui.image.liquidglass.model.TemplateStyle;
import renrevik.ui.image.liquidglass.model.WatermarkMetadata;
import renrevik.ui.image.liquidglass.model.WatermarkPositionState;
import kotlin.ResultKt;

public final class GlassWatermarkRenderer {

    /**
     * Returns the rendered Bitmap on success, or a Kotlin Result failure object wrapping whatever
     * was thrown, so callers must check which kind came back instead of catching. With
     * drawWatermark false, the glass is rendered alone and the watermark texture id is 0.
     */
    public static Object renderWatermark(Bitmap bitmap, LiquidGlassShape shape, LiquidGlassParams params, WatermarkPositionState state, TemplateStyle style, WatermarkMetadata metadata, boolean drawWatermark) {
        try {
            // The check runs inside the outer try, so an invalid or recycled input comes back as a
            // failure object and is not thrown.
            if (bitmap.isRecycled() || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
                throw new IllegalArgumentException("输入 sourceBitmap 无效或已被回收");
            }
            // These handles start empty so that the inner catch releases only what was created
            // before a failure.
            EglCore eglCore = null;
            EGLSurface surface = null;
            int sourceTexture = 0;
            LiquidGlassRenderer renderer = null;
            BlurPipeline blurPipeline = null;
            RenderTarget renderTarget = null;
            Bitmap result;
            try {
                eglCore = new EglCore();
                int[] maxSize = new int[1];
                GLES20.glGetIntegerv(3379, maxSize, 0);
                int maxTextureSize = maxSize[0];
                if (maxTextureSize <= 0) {
                    maxTextureSize = 4096;
                }
                int sourceWidth = bitmap.getWidth();
                int sourceHeight = bitmap.getHeight();
                Bitmap workingBitmap;
                if (sourceWidth <= maxTextureSize && sourceHeight <= maxTextureSize) {
                    workingBitmap = bitmap;
                } else {
                    // Downscale so that neither side exceeds the maximum texture size.
                    float maxSide = maxTextureSize;
                    float widthF = sourceWidth;
                    float heightF = sourceHeight;
                    // One factor scales both sides, so the aspect ratio is kept: an 8000x6000
                    // input with a 4096 limit gives min(0.512, 0.683) = 0.512, so 4096x3072. The
                    // clamp to at least 1 stops an extreme aspect ratio from producing a zero
                    // side.
                    float scale = Math.min(maxSide / widthF, maxSide / heightF);
                    int scaledWidth = (int) (widthF * scale);
                    int scaledHeight = (int) (heightF * scale);
                    workingBitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth < 1 ? 1 : scaledWidth, scaledHeight < 1 ? 1 : scaledHeight, true);
                }

                int width = workingBitmap.getWidth();
                int height = workingBitmap.getHeight();

                // The pbuffer is only 1x1, as the error message below states, because output goes
                // to the framebuffer target and the surface exists only so the context can be made
                // current.
                int[] attributes = {12375, 1, 12374, 1, 12344};
                EGLSurface pbuffer = EGL14.eglCreatePbufferSurface(eglCore.display, eglCore.config, attributes, 0);
                EglCore.checkEglError("eglCreatePbufferSurface");
                // A null or no-surface result counts as a failure even when the error check
                // passed.
                if (pbuffer == null || (pbuffer.equals(EGL14.EGL_NO_SURFACE))) {
                    throw new RuntimeException("创建 Pbuffer Surface 离屏表面失败 (w=1, h=1)");
                }
                surface = pbuffer;

                eglCore.makeCurrent(surface);
                sourceTexture = GlassWatermarkRenderer.uploadTexture(workingBitmap);
                blurPipeline = new BlurPipeline();
                // Blur scale follows image width relative to 1080 pixels, held between 1 and 3:
                // 2160 wide gives 2.0, and 720 wide gives 0.67, which is raised to 1.0.
                float blurScale = width / 1080.0F;
                int blurredTexture = blurPipeline.blur(sourceTexture, width, height, RangeUtils.coerceIn(blurScale, 1.0F, 3.0F));
                RenderTarget target = new RenderTarget((byte) 1);
                target.setup(width, height);
                renderTarget = target;

                // Geometry comes from the working size, not the original size, so a downscaled
                // image keeps the shape in the same proportion.
                LiquidGlassRenderParams renderParams = GlassWatermarkRenderer.createRenderParams(shape, params, state, width, height);
                Bitmap watermarkBitmap;
                int watermarkTexture;
                if (drawWatermark) {
                    watermarkBitmap = WatermarkRenderer.draw(renderParams, style, metadata);
                    watermarkTexture = GlassWatermarkRenderer.uploadTexture(watermarkBitmap);
                } else {
                    watermarkTexture = 0;
                    watermarkBitmap = null;
                }
                renderer = new LiquidGlassRenderer();

                LiquidGlassRenderParams texturedParams = LiquidGlassRenderParams.withWatermarkTexture(renderParams, watermarkTexture);
                // Binding the target sends the render into its framebuffer, and the unbind that
                // follows restores the default framebuffer.
                renderTarget.bind();
                renderer.render(sourceTexture, blurredTexture, texturedParams);
                GLES20.glBindFramebuffer(36160, 0);
                // The watermark bitmap and texture are freed right after the render, since only
                // the framebuffer contents are read afterwards.
                if (watermarkBitmap != null && !watermarkBitmap.isRecycled()) {
                    watermarkBitmap.recycle();
                }
                if (watermarkTexture > 0) {
                    GLES20.glDeleteTextures(1, new int[]{watermarkTexture}, 0);
                }

                // The buffer holds four bytes per pixel to match the ARGB_8888 bitmap that
                // copyPixelsFromBuffer fills, and the target framebuffer is bound again only for
                // the read.
                ByteBuffer pixels = ByteBuffer.allocateDirect(width * height * 4);
                pixels.order(ByteOrder.nativeOrder());
                GLES20.glBindFramebuffer(36160, renderTarget.framebufferId);
                pixels.position(0);
                GLES20.glReadPixels(0, 0, width, height, 6408, 5121, pixels);
                pixels.position(0);
                GLES20.glBindFramebuffer(36160, 0);
                Bitmap rawBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                pixels.rewind();
                rawBitmap.copyPixelsFromBuffer(pixels);
                // GL rows start at the bottom, so flip vertically.
                Matrix matrix = new Matrix();
                matrix.postScale(1.0F, -1.0F);
                result = Bitmap.createBitmap(rawBitmap, 0, 0, width, height, matrix, true);
                // createBitmap may return its source bitmap, so rawBitmap is recycled only when a
                // separate bitmap was made.
                if (result != rawBitmap) {
                    rawBitmap.recycle();
                }
                // Only the scaled copy made here is recycled; the caller's bitmap is left
                // untouched.
                if (workingBitmap != bitmap) {
                    workingBitmap.recycle();
                }
            }
            catch(Throwable e) {
                // Each resource created before the failure is released, and then the error is
                // rethrown for the outer catch to wrap as a failure.
                if (sourceTexture > 0) {
                    GLES20.glDeleteTextures(1, new int[]{sourceTexture}, 0);
                }

                if (blurPipeline != null) {
                    blurPipeline.dispose();
                }

                if (renderer != null) {
                    renderer.glassPass.destroy();
                    renderer.blendPass.release();
                }

                if (renderTarget != null) {
                    renderTarget.release();
                }

                if (surface != null) {
                    if (eglCore != null && surface != EGL14.EGL_NO_SURFACE) {
                        EGL14.eglDestroySurface(eglCore.display, surface);
                    }
                }

                if (eglCore != null) {
                    eglCore.release();
                }

                throw e;
            }

            // On the success path every creation step completed, so these handles are all set and
            // are released without null checks.
            if (sourceTexture > 0) {
                GLES20.glDeleteTextures(1, new int[]{sourceTexture}, 0);
            }
            blurPipeline.dispose();
            renderer.glassPass.destroy();
            renderer.blendPass.release();
            renderTarget.release();

            if (surface != EGL14.EGL_NO_SURFACE) {
                EGL14.eglDestroySurface(eglCore.display, surface);
            }

            eglCore.release();
            return result;
        }
        catch(Throwable e) {
            return ResultKt.createFailure(e);
        }
    }

    public static LiquidGlassRenderParams createRenderParams(LiquidGlassShape shape, LiquidGlassParams params, WatermarkPositionState state, int width, int height) {
        float canvasWidth = width;
        // density scales pixel limits to a 1080-wide reference and never drops below 0.5: 1080
        // wide gives 1.0, and 400 wide gives 0.37, which is raised to 0.5.
        float density = canvasWidth / 1080.0F;
        if (density < 0.5F) {
            density = 0.5F;
        }

        WatermarkPositionState clamped = state.clamped();
        float centerX;
        float centerY;
        float halfWidth;
        float halfHeight;
        float halfThickness;
        float cornerRadius;
        switch (shape) {
            case FULL_HEIGHT: {
                // The vertical bar is 12% of the canvas width times the scale, held between 5% and
                // 28%. At 1080 wide and scale 1 that is 129.6, so halfWidth is 64.8 and the corner
                // radius is 0.7 x 64.8 = 45.36, inside 24 to 72. The bar covers 90% of the height
                // and is centered vertically.
                float barWidth = RangeUtils.coerceIn(clamped.getScale() * (0.12F * canvasWidth), 0.05F * canvasWidth, 0.28F * canvasWidth);
                centerX = clamped.getNormalizedX() * canvasWidth;
                float canvasHeight = height;
                halfWidth = barWidth / 2.0F;
                cornerRadius = RangeUtils.coerceIn(0.7F * halfWidth, 24.0F * density, density * 72.0F);
                halfHeight = canvasHeight * 0.45F;
                halfThickness = halfWidth;
                centerY = 0.5F * canvasHeight;
                break;
            }
            case FULL_WIDTH: {
                float canvasHeight = height;
                // The horizontal bar is 9.5% of the canvas height times the scale, held between 5%
                // and 20%. At 1920 high, 1080 wide and scale 1 that is 182.4, so halfHeight is
                // 91.2 and the corner radius is 63.84, inside 24 to 72. The bar covers 90% of the
                // width and is centered horizontally.
                float barHeight = RangeUtils.coerceIn(clamped.getScale() * (0.095F * canvasHeight), 0.05F * canvasHeight, 0.2F * canvasHeight);
                centerY = clamped.getNormalizedY() * canvasHeight;
                halfHeight = barHeight / 2.0F;
                cornerRadius = RangeUtils.coerceIn(0.7F * halfHeight, 24.0F * density, density * 72.0F);
                halfThickness = halfHeight;
                halfWidth = canvasWidth * 0.45F;
                centerX = 0.5F * canvasWidth;
                break;
            }
            default:
                BranchErrors.noWhenBranchMatched();
                return null;
        }

        return new LiquidGlassRenderParams(shape, params, centerX, centerY, halfWidth, halfHeight, halfThickness, halfThickness, cornerRadius, width, height, 0, false);
    }

    /**
     * Needs a current GL context. Creates a texture, sets its sampling parameters, uploads the
     * bitmap as level 0, and unbinds it so later calls cannot change it. The caller owns the
     * returned id and must delete it.
     */
    public static int uploadTexture(Bitmap bitmap) {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        int texture = textures[0];
        GLES20.glBindTexture(3553, texture);
        GLES20.glTexParameteri(3553, 10241, 9729);
        GLES20.glTexParameteri(3553, 10240, 9729);
        GLES20.glTexParameteri(3553, 10242, 33071);
        GLES20.glTexParameteri(3553, 10243, 33071);
        GLUtils.texImage2D(3553, 0, bitmap, 0);
        GLES20.glBindTexture(3553, 0);
        return texture;
    }
}
