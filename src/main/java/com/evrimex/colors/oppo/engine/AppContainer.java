/*
 * Holds the application object together with a Cache2 and a GlTextureProcessor, both built once in
 * the constructor and exposed as final fields.
 */
package com.evrimex.colors.oppo.engine;

import com.evrimex.colors.Hilt_MainApplication;

public final class AppContainer {
    public final Hilt_MainApplication application;
    public final Cache2 cache;
    public final GlTextureProcessor textureProcessor;

    public AppContainer(Hilt_MainApplication hilt_MainApplication) {
        this.application = hilt_MainApplication;
        this.cache = new Cache2(new IndexedLambda(this, (byte) 1));
        this.textureProcessor = new GlTextureProcessor();
    }
}
