/*
 * Created with the application. The constructor builds a ResampledNode through EngineUtils.create
 * and two Cache2 instances, each given a HolderInitializer holding this holder: kind 0 for
 * primaryCache, kind 1 for secondaryCache.
 */
package com.evrimex.colors.oppo.engine;

import com.evrimex.colors.Hilt_MainApplication;

/** Holds dependencies created for the application. */
public final class ModuleHolder {
    public final Hilt_MainApplication application;
    public final ResampledNode resampled;
    public final Cache2 primaryCache;
    public final Cache2 secondaryCache;

    public ModuleHolder(Hilt_MainApplication application) {
        this.application = application;
        
        resampled = EngineUtils.create(new NodeInitializer((byte) 7));
        primaryCache = new Cache2((HolderInitializer) new HolderInitializer(this, (byte) 0));
        secondaryCache = new Cache2((HolderInitializer) new HolderInitializer(this, (byte) 1));
    }

}
