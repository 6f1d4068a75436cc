/*
 * Abstract holder exposing one shared static companion instance and nothing else.
 */
package com.evrimex.colors.oppo.engine;

public abstract class StaticHolder {
    public static final PlaceholderMarkerD Companion = new PlaceholderMarkerD();
}
