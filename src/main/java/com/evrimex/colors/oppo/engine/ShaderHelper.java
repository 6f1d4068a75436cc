/*
 * Static helpers for display corner geometry and OpenGL ES 2.0 setup. compileShader and
 * linkProgram return a nonzero handle on success. On failure they return 0 after deleting the
 * half-built object and logging a warning, so each result must be checked for 0.
 */
package com.evrimex.colors.oppo.engine;

import android.opengl.GLES20;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.view.RoundedCorner;

public abstract class ShaderHelper {
    public static CornerInfo roundedCornerInfo(Display display, int cornerPosition) {
        // Rounded corner queries need API 31; older devices, and corners the display does not
        // report, yield null.
        if (Build.VERSION.SDK_INT < 31) {
            return null;
        }
        RoundedCorner roundedCorner = display.getRoundedCorner(cornerPosition);
        if (roundedCorner == null) {
            return null;
        }
        int position = roundedCorner.getPosition();
        int mappedPosition = 0;
        // Positions 0 to 3 are copied unchanged; any other value is logged and returns null.
        if (position != 0) {
            mappedPosition = 1;
            if (position != 1) {
                mappedPosition = 2;
                if (position != 2) {
                    if (position == 3) {
                        mappedPosition = 3;
                    } else {
                        Log.e("ShaderHelper", "Invalid position: " + roundedCorner.getPosition());
                        return null;
                    }
                }
            }
        }
        return new CornerInfo(mappedPosition, roundedCorner.getRadius(), roundedCorner.getCenter());
    }

    public static int compileShader(int type, String shaderSrc) {
        int glCreateShader = GLES20.glCreateShader(type);
        if (glCreateShader == 0) {
            Log.w("ShaderHelper", "Could not create new shader.");
            return 0;
        }
        GLES20.glShaderSource(glCreateShader, shaderSrc);
        GLES20.glCompileShader(glCreateShader);
        int[] iArr = new int[1];
        // Reads one status integer for the shader; zero means compilation failed, so the shader is
        // deleted and 0 is returned.
        GLES20.glGetShaderiv(glCreateShader, 35713, iArr, 0);
        if (iArr[0] != 0) {
            return glCreateShader;
        }
        GLES20.glDeleteShader(glCreateShader);
        Log.w("ShaderHelper", "Compilation of shader failed.");
        return 0;
    }

    public static int linkProgram(int vertexShaderId, int fragmentShaderId) {
        int glCreateProgram = GLES20.glCreateProgram();
        if (glCreateProgram == 0) {
            Log.w("ShaderHelper", "Could not create new program");
            return 0;
        }
        GLES20.glAttachShader(glCreateProgram, vertexShaderId);
        GLES20.glAttachShader(glCreateProgram, fragmentShaderId);
        GLES20.glLinkProgram(glCreateProgram);
        int[] iArr = new int[1];
        // Linking follows the same rule: a zero status deletes the program and yields 0.
        GLES20.glGetProgramiv(glCreateProgram, 35714, iArr, 0);
        if (iArr[0] != 0) {
            return glCreateProgram;
        }
        GLES20.glDeleteProgram(glCreateProgram);
        Log.w("ShaderHelper", "Linking of program failed.");
        return 0;
    }
}
