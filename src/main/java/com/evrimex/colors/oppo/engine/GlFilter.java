/*
 * Draws a texture onto a full-screen quad through a GLES 3.2 shader program tied to the EGL
 * context that is current at draw time. onDraw calls ensureContext, which builds or rebuilds the
 * program whenever that context differs from the stored one. It then drains queued GL actions such
 * as uniform uploads and draws. Setters on any thread only queue work through runOnDraw. Each
 * queued action runs on the next onDraw, after glUseProgram, so uniforms land in this program.
 * Subclasses can supply their own fragment shader and override the hooks.
 */
package com.evrimex.colors.oppo.engine;

import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.GLES20;
import android.util.Log;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.LinkedList;
import kotlin.jvm.internal.Intrinsics;

public class GlFilter {
   public static final GlFilterCompanion Companion = new GlFilterCompanion();
   public final String fragmentShaderCode;
   public final FloatBuffer textureBuffer;
   /**
    * FIFO queue of GL calls, shared between setter threads and the drawing thread and guarded by
    * its own monitor.
    */
   public final LinkedList pendingActions;
   /**
    * Volatile so that a setter on another thread sees whether handles exist before it queues an
    * upload.
    */
   public volatile boolean initialized;
   public int inputImageTextureHandle;
   public int program;

   public final float[] mvpMatrix;
   public int positionHandle;
   public final String vertexShaderCode;
   public final FloatBuffer vertexBuffer;
   public int texCoordHandle;
   public int mvpMatrixHandle;
   public int intensityHandle;

   /**
    * Context that the current program belongs to; starts as EGL_NO_CONTEXT, so the first onDraw
    * always builds the program.
    */
   public volatile EGLContext eglContext;

   /**
    * Four corners of the full clip-space quad, two floats each, in the order the draw call
    * consumes them.
    */
   public static final float[] vertexCoords = new float[]{-1.0F, -1.0F, 1.0F, -1.0F, -1.0F, 1.0F, 1.0F, 1.0F};
   /**
    * Texture coordinates paired with the corners above. The bottom-left vertex (-1,-1) samples
    * (0,1), so the image's v axis is inverted relative to y.
    */
   public static final float[] textureCoords = new float[]{0.0F, 1.0F, 1.0F, 1.0F, 0.0F, 0.0F, 1.0F, 0.0F};
   public float intensity;

   public GlFilter() {
      this("#version 320 es\nprecision highp float;\nin vec2 textureCoordinate;\nuniform sampler2D inputImageTexture;\nuniform float intensity;\nout vec4 fragColor;\nvoid main()\n{\n     fragColor = texture(inputImageTexture, textureCoordinate);\n}");
   }

   public GlFilter(String fragmentShaderCode) {
      String vertexSource = "#version 320 es\nin vec4 position;\nin vec4 inputTextureCoordinate;\nuniform mat4 uMVPMatrix;\nout vec2 textureCoordinate;\nvoid main()\n{\n    gl_Position = uMVPMatrix * position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}";
      this.vertexShaderCode = vertexSource;
      this.fragmentShaderCode = fragmentShaderCode;
      this.pendingActions = new LinkedList();
      // Identity matrix, so positions pass through unchanged unless a subclass changes the matrix.
      this.mvpMatrix = new float[]{1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F};
      EGLContext noContext = EGL14.EGL_NO_CONTEXT;
      noContext.getClass();
      this.eglContext = noContext;
      float[] coords = vertexCoords;
      // Direct, native-order storage with 4 bytes per float, which glVertexAttribPointer needs
      // when given a Buffer.
      FloatBuffer buffer = ByteBuffer.allocateDirect(coords.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
      buffer.getClass();
      this.vertexBuffer = buffer;
      FloatBuffer filled = this.vertexBuffer.put(coords);
      ((Buffer)filled).position(0);
      coords = textureCoords;
      buffer = ByteBuffer.allocateDirect(coords.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
      buffer.getClass();
      this.textureBuffer = buffer;
      filled = this.textureBuffer.put(coords);
      ((Buffer)filled).position(0);
      this.intensity = 1.0F;
   }

   // Recreates the program whenever the current EGL context changed since the last call.
   public final void ensureContext() {
      // GL objects belong to a context. If the current context is not the stored one, the old
      // program id is dropped and the program is rebuilt below.
      EGLContext current = EGL14.eglGetCurrentContext();
      if (!Intrinsics.areEqual(current, this.eglContext)) {
         this.initialized = false;
         this.program = 0;
         current.getClass();
         this.eglContext = current;
      }

      if (!this.initialized) {
         EGLContext latest = EGL14.eglGetCurrentContext();
         if (!Intrinsics.areEqual(latest, this.eglContext)) {
            this.initialized = false;
            this.program = 0;
            latest.getClass();
            this.eglContext = latest;
         }

         // Builds the program and handles, then lets onInitialized queue the intensity and matrix
         // uploads for the new program.
         this.createProgram();
         this.initialized = true;
         this.onInitialized();
      }

   }

   public void onDraw(int textureId, FloatBuffer vertices, FloatBuffer texCoords) {
      vertices.getClass();
      texCoords.getClass();
      this.ensureContext();
      GLES20.glUseProgram(this.program);
      // Runs after glUseProgram, because queued glUniform calls apply to the program currently in
      // use.
      this.runPendingActions();
      if (this.initialized) {
         ((Buffer)vertices).position(0);
         GLES20.glVertexAttribPointer(this.positionHandle, 2, 5126, false, 0, vertices);
         GLES20.glEnableVertexAttribArray(this.positionHandle);
         ((Buffer)texCoords).position(0);
         GLES20.glVertexAttribPointer(this.texCoordHandle, 2, 5126, false, 0, texCoords);
         GLES20.glEnableVertexAttribArray(this.texCoordHandle);
         // A textureId of -1 skips binding and samples whatever texture is already bound to unit
         // 0.
         if (textureId != -1) {
            GLES20.glActiveTexture(33984);
            GLES20.glBindTexture(3553, textureId);
            GLES20.glUniform1i(this.inputImageTextureHandle, 0);
         }

         // Draws the four vertices. The attributes and texture binding are released afterwards so
         // later GL work does not inherit them.
         GLES20.glDrawArrays(5, 0, 4);
         GLES20.glDisableVertexAttribArray(this.positionHandle);
         GLES20.glDisableVertexAttribArray(this.texCoordHandle);
         GLES20.glBindTexture(3553, 0);
      }
   }

   public void onInit() {
   }

   /**
    * Compiles the vertex shader, then the fragment shader, then links them. If any step fails,
    * programId stays 0, an error is logged, and the handle lookups below run against program 0.
    */
   public void createProgram() {
      String vertexSource = vertexShaderCode;
      String fragmentSource = fragmentShaderCode;
      vertexSource.getClass();
      fragmentSource.getClass();
      int vertexShader = ShaderCompiler.compileShader(35633, vertexSource);
      int programId = 0;
      if (vertexShader == 0) {
         Log.e("OpenGlUtils", "Load Program : iVShader == 0");
      } else {
         int fragmentShader = ShaderCompiler.compileShader(35632, fragmentSource);
         if (fragmentShader == 0) {
            Log.e("OpenGlUtils", "Load Program : iFShader == 0");
         } else {
            int created = GLES20.glCreateProgram();
            GLES20.glAttachShader(created, vertexShader);
            GLES20.glAttachShader(created, fragmentShader);
            GLES20.glLinkProgram(created);
            int[] linkStatus = new int[1];
            GLES20.glGetProgramiv(created, 35714, linkStatus, 0);
            // A link status of zero means the link failed. Shaders are deleted only after a
            // successful link.
            if (linkStatus[0] <= 0) {
               Log.e("OpenGlUtils", "Load Program : Linking Failed");
            } else {
               GLES20.glDeleteShader(vertexShader);
               GLES20.glDeleteShader(fragmentShader);
               programId = created;
            }
         }
      }

      this.program = programId;
      this.positionHandle = GLES20.glGetAttribLocation(this.program, "position");
      this.inputImageTextureHandle = GLES20.glGetUniformLocation(this.program, "inputImageTexture");
      this.texCoordHandle = GLES20.glGetAttribLocation(this.program, "inputTextureCoordinate");
      this.intensityHandle = GLES20.glGetUniformLocation(this.program, "intensity");
      this.mvpMatrixHandle = GLES20.glGetUniformLocation(this.program, "uMVPMatrix");
      this.initialized = true;
   }

   public void onOutputSizeChanged(int width, int height) {
   }

   /**
    * Re-queues the stored intensity and the MVP matrix, so values set before the program existed,
    * or before a context change, reach the new program on the next draw.
    */
   public void onInitialized() {
      this.setIntensity(this.intensity);
      float[] matrix = this.mvpMatrix;
      matrix.getClass();
      if (this.initialized) {
         int handle = this.mvpMatrixHandle;
         this.runOnDraw(new MatrixUploader(handle, matrix, (byte)4));
      }
   }

   /**
    * Callable from any thread. The action runs later, inside runPendingActions, on the drawing
    * thread.
    */
   public final void runOnDraw(Runnable action) {
      synchronized (this.pendingActions) {
         this.pendingActions.addLast(action);
      }
   }

   /**
    * Drains in insertion order while holding the lock. Other threads calling runOnDraw wait until
    * the drain ends. An action queued from inside a running action on this thread still runs in
    * this loop, because the monitor is reentrant.
    */
   public final void runPendingActions() {
      synchronized (this.pendingActions) {
         while (!this.pendingActions.isEmpty()) {
            ((Runnable)this.pendingActions.removeFirst()).run();
         }
      }
   }

   /**
    * Captures location and value now; the upload happens at the next onDraw.
    */
   public final void setFloat(int location, float value) {
      this.runOnDraw(() -> {
         GLES20.glUniform1f(location, value);
      });
   }

   /**
    * Always stores the value. Before initialization nothing is queued, and onInitialized later
    * uploads the stored value.
    */
   public final void setIntensity(float intensity) {
      this.intensity = intensity;
      if (this.initialized) {
         this.setFloat(this.intensityHandle, this.intensity);
      }

   }
}
