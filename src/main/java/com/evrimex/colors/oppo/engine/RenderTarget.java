/*
 * Abstract base that creates one shared TargetCompanion when the class loads.
 */
package com.evrimex.colors.oppo.engine;

public abstract class RenderTarget {
    public static final TargetCompanion Companion = new TargetCompanion();

    static {
        TextureHolder.class.getClass();
    }

}
