/*
 * Passes a class to the reflective binding base; construction can fail with NoSuchMethodException.
 */
package com.evrimex.colors.oppo.engine;

public final class ReflectedTexture extends ReflectiveBinding {
    public static final ReflectedTextureCompanion Companion = new ReflectedTextureCompanion();

    public ReflectedTexture(Class cls) throws NoSuchMethodException {
       super(cls);
    }
}
