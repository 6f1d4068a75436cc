/*
 * Shows a bitmap through an OpenGL ES liquid-glass effect with a watermark overlay, drawn into
 * this TextureView from a dedicated HandlerThread. The UI side calls update, which writes the
 * volatile inputs and posts a task to the GL handler. When the surface appears, a new thread and
 * handler are created and EGL setup is posted to them. A size change posts a render task, and
 * destruction posts a release task before quitting the thread. drawFrame uploads the source again
 * only when the bitmap instance changed, and renders the overlay again only when overlayDirty is
 * set or no overlay texture exists yet.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.TextureView;

import renrevik.ui.image.liquidglass.model.LiquidGlassParams;
import renrevik.ui.image.liquidglass.model.LiquidGlassShape;
import renrevik.ui.image.liquidglass.model.TemplateStyle;
import renrevik.ui.image.liquidglass.model.WatermarkMetadata;
import renrevik.ui.image.liquidglass.model.WatermarkPositionState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class LiquidGlassView extends TextureView implements TextureView.SurfaceTextureListener {
    public final GlassWatermarkRenderer glassRenderer = new GlassWatermarkRenderer();
    public volatile Bitmap bitmap;
    public volatile LiquidGlassShape shape = LiquidGlassShape.FULL_WIDTH;
    public volatile LiquidGlassParams params = LiquidGlassParams.Companion.getDEFAULT();
    public volatile WatermarkPositionState position = WatermarkPositionState.Companion.getDEFAULT();
    public volatile TemplateStyle style = TemplateStyle.XMAGE;
    public volatile WatermarkMetadata metadata = new WatermarkMetadata(null, null, null, null, null, null, false, false, false, false, false, false, 4095, null);
    /**
     * Starts true so that the first drawn frame always builds the overlay texture.
     */
    public volatile boolean overlayDirty = true;
    public Handler glHandler;
    public HandlerThread glThread;
    /**
     * The four last-seen values that update compares against to decide whether the overlay must be
     * rendered again; lastScale starts at 1.0 and the other three start null.
     */
    public LiquidGlassShape lastShape;
    public float lastScale = 1.0f;
    public TemplateStyle lastStyle;
    public WatermarkMetadata lastMetadata;
    /**
     * Written by the surface callbacks; while either is 0, drawFrame draws nothing.
     */
    public volatile int surfaceWidth;
    public volatile int surfaceHeight;
    public EglCore eglCore;
    public EGLSurface eglSurface;
    public LiquidGlassRenderer renderer;
    public BlurPipeline blurPipeline;
    /**
     * Texture ids, where 0 means the texture has not been generated yet.
     */
    public int sourceTexture;
    public int blurTexture;
    public int overlayTexture;
    /**
     * Compared by identity in drawFrame to detect a new bitmap; a different object with the same
     * pixels still triggers an upload.
     */
    public Bitmap lastBitmap;

    public LiquidGlassView(Context context) {
        super(context, null, 0);
        setSurfaceTextureListener(this);
        setOpaque(false);
    }

    public final void update(Bitmap bitmap2, LiquidGlassShape liquidGlassShape, LiquidGlassParams liquidGlassParams, WatermarkPositionState watermarkPositionState, TemplateStyle templateStyle, WatermarkMetadata watermarkMetadata) {
        // Compares references only, so passing the same Bitmap object after changing its pixels
        // does not count as a change.
        boolean configChanged = this.bitmap != bitmap2;
        this.bitmap = bitmap2;
        this.shape = liquidGlassShape;
        this.params = liquidGlassParams;
        this.position = watermarkPositionState;
        this.style = templateStyle;
        this.metadata = watermarkMetadata;
        // Only style, metadata (compared with equals), shape (compared by identity) and scale mark
        // the overlay dirty; changes to params or to the position offset alone keep the cached
        // overlay. For example, scale going from 1.0 to 1.5 sets overlayDirty and records 1.5.
        if (!(this.lastStyle == templateStyle && Intrinsics.areEqual(this.lastMetadata, watermarkMetadata) && this.lastShape == liquidGlassShape && this.lastScale == watermarkPositionState.getScale())) {
            this.overlayDirty = true;
            this.lastStyle = templateStyle;
            this.lastMetadata = watermarkMetadata;
            this.lastShape = liquidGlassShape;
            this.lastScale = watermarkPositionState.getScale();
        }
        // Read once into a local because onSurfaceTextureDestroyed sets the field to null; before
        // the surface exists the handler is null and nothing is posted, though the new inputs are
        // still stored.
        Handler h = this.glHandler;
        // The posted task variant depends on whether the bitmap instance changed.
        if (configChanged) {
            if (h != null) {
                h.post(new GlResourceReleaser(this, (byte) 0));
            }
        } else if (h != null) {
            h.post(new GlResourceReleaser(this, (byte) 1));
        }
    }

    /**
     * Expects a current EGL context, which drawFrame makes current before calling this; a null or
     * recycled bitmap leaves every texture unchanged.
     */
    public final void uploadSourceTexture() {
        Bitmap b = this.bitmap;
        if (b != null && !b.isRecycled()) {
            // The texture name is generated and its parameters are set only once; later uploads
            // just rebind it and replace its contents.
            if (this.sourceTexture == 0) {
                int[] tex = new int[1];
                GLES20.glGenTextures(1, tex, 0);
                this.sourceTexture = tex[0];
                GLES20.glBindTexture(3553, this.sourceTexture);
                GLES20.glTexParameteri(3553, 10241, 9729);
                GLES20.glTexParameteri(3553, 10240, 9729);
                GLES20.glTexParameteri(3553, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
                GLES20.glTexParameteri(3553, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            } else {
                GLES20.glBindTexture(3553, this.sourceTexture);
            }
            GLUtils.texImage2D(3553, 0, b, 0);
            this.lastBitmap = b;
            BlurPipeline blur = this.blurPipeline;
            if (blur != null) {
                // Blur scale is width / 1080 clamped to the range 1 to 3: a 2160-pixel-wide bitmap
                // gives 2.0, a 720-pixel one gives 1.0, and a 4320-pixel one gives 3.0.
                float blurScale = RangesKt.coerceIn(((float) b.getWidth()) / 1080.0f, 1.0f, 3.0f);
                // Without a blur pipeline, blurTexture keeps its previous value, which is 0 until
                // a blur has run.
                this.blurTexture = blur.blur(this.sourceTexture, b.getWidth(), b.getHeight(), blurScale);
            }
        }
    }

    /**
     * Returns without drawing when the EGL core, EGL surface or renderer is missing, when the
     * bitmap is null or recycled, or when either surface dimension is 0.
     */
    public final void drawFrame() {
        EglCore egl = this.eglCore;
        if (egl != null) {
            EGLSurface surface = this.eglSurface;
            if (surface != null) {
                LiquidGlassRenderer activeRenderer = this.renderer;
                if (activeRenderer != null) {
                    Bitmap b = this.bitmap;
                    if (b != null && !b.isRecycled() && this.surfaceWidth > 0 && this.surfaceHeight > 0) {
                        egl.makeCurrent(surface);
                        GLES20.glViewport(0, 0, this.surfaceWidth, this.surfaceHeight);
                        GLES20.glClearColor(0.06f, 0.09f, 0.16f, 1.0f);
                        GLES20.glClear(16384);
                        // Uploads on the first frame and whenever update has supplied a different
                        // bitmap object.
                        if (this.sourceTexture == 0 || this.lastBitmap != b) {
                            uploadSourceTexture();
                        }
                        // Glass parameters are derived from the bitmap's pixel size, not the
                        // surface size.
                        LiquidGlassRenderParams glassParams = GlassWatermarkRenderer.computeParams(this.shape, this.params, this.position, b.getWidth(), b.getHeight());
                        // Renders the overlay when it is marked dirty or when no overlay texture
                        // exists yet.
                        if (!(!this.overlayDirty && this.overlayTexture != 0)) {
                            Bitmap overlay = WatermarkRenderer.render(glassParams, this.style, this.metadata);
                            if (this.overlayTexture == 0) {
                                int[] tex = new int[1];
                                GLES20.glGenTextures(1, tex, 0);
                                this.overlayTexture = tex[0];
                                GLES20.glBindTexture(3553, this.overlayTexture);
                                GLES20.glTexParameteri(3553, 10241, 9729);
                                GLES20.glTexParameteri(3553, 10240, 9729);
                                GLES20.glTexParameteri(3553, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
                                GLES20.glTexParameteri(3553, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
                            } else {
                                GLES20.glBindTexture(3553, this.overlayTexture);
                            }
                            GLUtils.texImage2D(3553, 0, overlay, 0);
                            // The overlay bitmap is recycled once its pixels have been copied into
                            // the texture, because the next rebuild renders a fresh one.
                            overlay.recycle();
                            this.overlayDirty = false;
                        }
                        // The cached or freshly uploaded overlay texture id is attached to the
                        // parameters passed to the renderer.
                        activeRenderer.draw(this.sourceTexture, this.blurTexture, LiquidGlassRenderParams.withOverlayTexture(glassParams, this.overlayTexture));
                        EGL14.eglSwapBuffers(egl.display, surface);
                    }
                }
            }
        }
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        this.surfaceWidth = width;
        this.surfaceHeight = height;
        HandlerThread handlerThread = new HandlerThread("LiquidGlass-GL-Thread");
        handlerThread.start();
        this.glThread = handlerThread;
        Handler handler = new Handler(handlerThread.getLooper());
        this.glHandler = handler;
        handler.post(new EglWindowSetupTask(this, surface, width, height));
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        this.surfaceWidth = width;
        this.surfaceHeight = height;
        Handler handler = this.glHandler;
        if (handler != null) {
            handler.post(new RenderTask(width, height, this, (byte) 0));
        }
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        Handler handler = this.glHandler;
        HandlerThread thread = this.glThread;
        if (handler != null) {
            handler.post(new GlResourceReleaser(this, (byte) 2));
        }
        if (thread != null) {
            thread.quitSafely();
        }
        // Clearing both fields makes later update and size-change calls post nothing until a new
        // surface arrives.
        this.glHandler = null;
        this.glThread = null;
        return true;
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
