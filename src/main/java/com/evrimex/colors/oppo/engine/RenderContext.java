/*
 * Holds the application, the render bridge and a debug logger tagged with this class's simple
 * name.
 */
package com.evrimex.colors.oppo.engine;

import com.evrimex.colors.Hilt_MainApplication;

import renrevik.ui.image.colors.core.gl.RenderBridge;

public final class RenderContext {
    public final Hilt_MainApplication application;
    public final RenderBridge renderBridge;
    public final DebugLogger logger;

    public RenderContext(Hilt_MainApplication hilt_MainApplication, RenderBridge renderBridge) {
        // Throws NullPointerException on a null bridge; the application is stored without a check.
        renderBridge.getClass();
        this.application = hilt_MainApplication;
        this.renderBridge = renderBridge;
        logger = new DebugLogger(RenderContext.class.getSimpleName());
    }
}
