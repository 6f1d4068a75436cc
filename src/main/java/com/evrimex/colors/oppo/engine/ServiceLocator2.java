/*
 * Holds a shared ServiceLocator2 instance and one static TextureProvider.
 */
package com.evrimex.colors.oppo.engine;

public final class ServiceLocator2 {
    public static final ServiceLocator2 instance = new ServiceLocator2();
    public static final TextureProvider provider = new TextureProvider();
}
