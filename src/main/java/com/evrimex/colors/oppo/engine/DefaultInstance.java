/*
 * Shared single instance of a subclass that adds nothing to AbstractMarkerBase.
 */
package com.evrimex.colors.oppo.engine;

public final class DefaultInstance extends AbstractMarkerBase {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
