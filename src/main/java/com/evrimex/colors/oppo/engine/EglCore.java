/*
 * Sets up an EGL display, a config and an OpenGL ES 3.2 context when constructed, binds surfaces
 * to that context, and tears everything down. The constructor runs in a fixed order: it gets the
 * default display, initializes it, picks a config, and then creates the context. Each step that
 * fails calls Preconditions2.fail with a message. Both makeCurrent and release check eglDisplay,
 * and release resets it. After release, makeCurrent therefore does nothing, and a second release
 * only clears the fields again.
 */
package com.evrimex.colors.oppo.engine;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

public final class EglCore {
    public EGLDisplay eglDisplay;
    public EGLContext eglContext;
    public EGLConfig eglConfig;
    public static final com.evrimex.colors.oppo.engine.EglCoreCompanion Companion = new com.evrimex.colors.oppo.engine.EglCoreCompanion();

    public EglCore() {
        // The context is created without sharing, because shareContext stays EGL_NO_CONTEXT.
        EGLContext shareContext = EGL14.EGL_NO_CONTEXT;
        this.eglDisplay = EGL14.EGL_NO_DISPLAY;
        this.eglContext = EGL14.EGL_NO_CONTEXT;
        if (this.eglDisplay != EGL14.EGL_NO_DISPLAY) {
            com.evrimex.colors.oppo.engine.EngineLog.logError("EGL 核心环境已处于初始化状态");
            throw null;
        }
        EGLDisplay eGLDisplay = EGL14.eglGetDisplay(0);
        this.eglDisplay = eGLDisplay;
        if (eGLDisplay == EGL14.EGL_NO_DISPLAY) {
            com.evrimex.colors.oppo.engine.Preconditions2.fail("无法获取默认 EGLDisplay");
            throw null;
        }
        int[] version = new int[2];
        // eglInitialize writes the major version into version[0] and the minor version into
        // version[1]. On failure, eglDisplay is put back to EGL_NO_DISPLAY so that release skips
        // termination.
        if (!EGL14.eglInitialize(eGLDisplay, version, 0, version, 1)) {
            this.eglDisplay = EGL14.EGL_NO_DISPLAY;
            com.evrimex.colors.oppo.engine.Preconditions2.fail("EGL 初始化失败");
            throw null;
        }
        // RGBA8888, ES3 renderable, recordable
        int[] recordableAttribs = {12324, 8, 12323, 8, 12322, 8, 12321, 8, 12352, 64, 12610, 1, 12344};
        // Same without the recordable flag, used as a fallback
        int[] fallbackAttribs = {12324, 8, 12323, 8, 12322, 8, 12321, 8, 12352, 64, 12344};
        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfigs = new int[1];
        EGLConfig eGLConfig;
        // Only one config is requested. numConfigs must also be checked, because eglChooseConfig
        // can succeed with zero matches. In that case the fallback list, which lacks the
        // recordable entry, is tried.
        if (EGL14.eglChooseConfig(this.eglDisplay, recordableAttribs, 0, configs, 0, 1, numConfigs, 0) && numConfigs[0] > 0) {
            eGLConfig = configs[0];
        } else if (EGL14.eglChooseConfig(this.eglDisplay, fallbackAttribs, 0, configs, 0, 1, numConfigs, 0) && numConfigs[0] > 0) {
            eGLConfig = configs[0];
        } else {
            eGLConfig = null;
        }
        if (eGLConfig == null) {
            com.evrimex.colors.oppo.engine.Preconditions2.fail("无法找到与 OpenGL ES 3.2 兼容的 EGLConfig");
            throw null;
        }
        this.eglConfig = eGLConfig;
        // Client version 3, minor version 2
        int[] contextAttribs = {12440, 3, 12539, 2, 12344};
        this.eglContext = EGL14.eglCreateContext(this.eglDisplay, eGLConfig, shareContext, contextAttribs, 0);
        com.evrimex.colors.oppo.engine.EglCore.checkError("eglCreateContext (OpenGL ES 3.2)");
    }

    public static void checkError(String op) {
        int error = EGL14.eglGetError();
        // Returns quietly on the code treated as success. Otherwise the failure message carries
        // the operation name and the error code in hex.
        if (error == 12288) {
            return;
        }
        com.evrimex.colors.oppo.engine.Preconditions2.fail(new StringBuilder().append(op).append(": EGL 错误码: 0x").append(java.lang.Integer.toHexString(error)).toString());
    }

    public final void makeCurrent(EGLSurface eGLSurface) {
        // The same surface is bound for both drawing and reading.
        if (this.eglDisplay != EGL14.EGL_NO_DISPLAY && !EGL14.eglMakeCurrent(this.eglDisplay, eGLSurface, eGLSurface, this.eglContext)) {
            com.evrimex.colors.oppo.engine.Preconditions2.fail("eglMakeCurrent 绑定失败");
        }
    }

    public final void release() {
        if (this.eglDisplay != EGL14.EGL_NO_DISPLAY) {
            // The context is unbound from this thread before it is destroyed, and the thread is
            // released before the display is terminated.
            EGL14.eglMakeCurrent(this.eglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            if (this.eglContext != EGL14.EGL_NO_CONTEXT) {
                EGL14.eglDestroyContext(this.eglDisplay, this.eglContext);
            }
            EGL14.eglReleaseThread();
            EGL14.eglTerminate(this.eglDisplay);
        }
        this.eglDisplay = EGL14.EGL_NO_DISPLAY;
        this.eglContext = EGL14.EGL_NO_CONTEXT;
        this.eglConfig = null;
    }
}
