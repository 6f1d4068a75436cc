/*
 * Singleton marker type built on AbstractMarkerBase and shared through INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

public final class DefaultLayer extends AbstractMarkerBase {
    public static final DefaultLayer INSTANCE = new DefaultLayer();
}
