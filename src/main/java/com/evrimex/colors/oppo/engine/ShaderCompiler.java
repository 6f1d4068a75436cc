/*
 * Compiles an OpenGL ES 2.0 shader of the given type from source. It returns the shader handle on
 * success; on failure it logs the driver's info log and returns 0.
 */
package com.evrimex.colors.oppo.engine;

import android.opengl.GLES20;
import android.util.Log;

public abstract class ShaderCompiler {

   public static EffectSettings settings;

   public static int compileShader(int shaderType, String source) {
      // A one-element array, because glGetShaderiv writes its result into an int array at the
      // given offset.
      int[] compileResult = new int[1];
      int shaderHandle = GLES20.glCreateShader(shaderType);
      GLES20.glShaderSource(shaderHandle, source);
      GLES20.glCompileShader(shaderHandle);
      // 35713 is GL_COMPILE_STATUS
      GLES20.glGetShaderiv(shaderHandle, 35713, compileResult, 0);
      // Any nonzero status means compilation succeeded.
      if (compileResult[0] != 0) {
         return shaderHandle;
      } else {
         Log.e("OpenGlUtils", "Load Shader Failed : Compilation\n" + GLES20.glGetShaderInfoLog(shaderHandle));
         // 0 is never a valid GL shader name, so callers can test for it to detect failure.
         return 0;
      }
   }
}
